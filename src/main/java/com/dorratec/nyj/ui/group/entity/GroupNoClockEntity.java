/*
 * Wraps the list of parents who have not punched in as the data of a server reply.
 */
package com.dorratec.nyj.ui.group.entity;

import com.dorratec.lib_core.Http.BaseResult;

import java.util.List;

public class GroupNoClockEntity extends BaseResult {
    private List<GroupNoClockBean> data;

    public List<GroupNoClockBean> getData() {
        return data;
    }
}
