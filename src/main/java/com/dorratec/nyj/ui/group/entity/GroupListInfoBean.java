package com.dorratec.nyj.ui.group.entity;

import java.util.List;

/**
 * The groups of the teacher's class and how many students it has.
 */
public class GroupListInfoBean {
    private int studentCount;
    private List<GroupInfo> classAndGroupInfoList;

    public int getStudentCount() {
        return studentCount;
    }

    public List<GroupInfo> getClassAndGroupInfoList() {
        return classAndGroupInfoList;
    }

    /**
     * One group; selected marks it as a receiver of the task.
     */
    public static class GroupInfo {
        private int id;
        private String name;
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
