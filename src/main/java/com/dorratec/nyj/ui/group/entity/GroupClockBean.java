package com.dorratec.nyj.ui.group.entity;

import java.util.List;

/**
 * One page of punch-ins; total counts all of them.
 */
public class GroupClockBean {
    private int total;
    private List<GroupMainItemBean> records;

    public int getTotal() {
        return total;
    }

    public List<GroupMainItemBean> getRecords() {
        return records;
    }
}
