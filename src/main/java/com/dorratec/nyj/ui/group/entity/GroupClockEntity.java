/*
 * Wraps one page of punch-ins as the data of a server reply.
 */
package com.dorratec.nyj.ui.group.entity;

import com.dorratec.lib_core.Http.BaseResult;

public class GroupClockEntity extends BaseResult {
    private GroupClockBean data;

    public GroupClockBean getData() {
        return data;
    }
}
