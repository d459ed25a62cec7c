/*
 * Carries one day of a group punch task as the data of a server reply. The top counts cover all
 * students, and groupInfoDTOList splits them by group in the item type that GroupPunchClockAdapter
 * draws.
 */
package com.dorratec.nyj.ui.group.entity;

import com.dorratec.lib_core.Http.BaseResult;

import java.util.List;

public class GroupGroupClockInfoEntity extends BaseResult {
    private GroupClockInfo data;

    public GroupClockInfo getData() {
        return data;
    }

    /**
     * A group punch task's day: students punched in, students in all, and each group's share.
     */
    public static class GroupClockInfo {
        private int clockedStudentCount;
        private int studentCount;
        /**
         * Each entry has its own punched-in and total counts.
         */
        private List<GroupGroupClockItemBean> groupInfoDTOList;

        public int getClockedStudentCount() {
            return clockedStudentCount;
        }

        public int getStudentCount() {
            return studentCount;
        }

        public List<GroupGroupClockItemBean> getGroupInfoDTOList() {
            return groupInfoDTOList;
        }
    }
}
