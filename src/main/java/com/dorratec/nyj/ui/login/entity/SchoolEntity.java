/*
 * Reply to the paged school search: data holds the overall match count and the records of the
 * requested page, each school with its id, name and level.
 */
package com.dorratec.nyj.ui.login.entity;

import com.dorratec.lib_core.Http.BaseResult;

import java.util.List;

/**
 * One page of a school search; level is the school's kind (its grades depend on it).
 */
public class SchoolEntity extends BaseResult {
    private SchoolPage data;

    public SchoolPage getData() {
        return data;
    }

    public static class SchoolPage {
        /**
         * total counts every match, not just this page's records, so it can be larger than the
         * size of records.
         */
        private int total;
        private List<SchoolBean> records;

        public int getTotal() {
            return total;
        }

        public List<SchoolBean> getRecords() {
            return records;
        }
    }

    public static class SchoolBean {
        private int id;
        private String name;
        private int level;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getLevel() {
            return level;
        }
    }
}
