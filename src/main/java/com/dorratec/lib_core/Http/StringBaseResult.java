package com.dorratec.lib_core.Http;

/**
 * A reply whose data is a string, such as the address of an uploaded file.
 */
public class StringBaseResult extends BaseResult {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
