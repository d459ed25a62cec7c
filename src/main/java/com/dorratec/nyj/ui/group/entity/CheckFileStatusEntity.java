package com.dorratec.nyj.ui.group.entity;

import com.dorratec.lib_core.Http.BaseResult;

import java.util.List;

/**
 * The server's state of an upload: the parts it holds, and the file's url once it is whole.
 */
public class CheckFileStatusEntity extends BaseResult {
    private FileStatus data;

    public FileStatus getData() {
        return data;
    }

    public static class FileStatus {
        private String url;
        private List<Integer> chunks;

        public String getUrl() {
            return url;
        }

        public List<Integer> getChunks() {
            return chunks;
        }
    }
}
