/*
 * Wraps the class's groups and student count as the data of a server reply.
 */
package com.dorratec.nyj.ui.group.entity;

import com.dorratec.lib_core.Http.BaseResult;

public class GroupListInfoEntity extends BaseResult {
    private GroupListInfoBean data;

    public GroupListInfoBean getData() {
        return data;
    }
}
