package com.dorratec.nyj.ui.my.entity;

/**
 * Names a file to upload: its md5, name, size in bytes and number of parts.
 */
public class CheckFileStatusBean {
    private String md5;
    private String name;
    private long sumSize;
    private int chunks;

    public CheckFileStatusBean(String md5, String name, long sumSize, int chunks) {
        this.md5 = md5;
        this.name = name;
        this.sumSize = sumSize;
        this.chunks = chunks;
    }
}
