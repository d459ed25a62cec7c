/*
 * Wraps a single task or punch-in as the data of a server reply.
 */
package com.dorratec.nyj.ui.group.entity;

import com.dorratec.lib_core.Http.BaseResult;

public class GroupDetailEntity extends BaseResult {
    private GroupMainItemBean data;

    public GroupMainItemBean getData() {
        return data;
    }
}
