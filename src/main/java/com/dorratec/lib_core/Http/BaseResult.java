package com.dorratec.lib_core.Http;

/**
 * The envelope of every server reply: code (20000 ok, 10013 token no longer valid) and message.
 */
public class BaseResult {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
