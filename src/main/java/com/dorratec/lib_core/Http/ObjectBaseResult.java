package com.dorratec.lib_core.Http;

/**
 * A reply whose data has no fixed type (a string, a number or an object, as Gson reads it).
 */
public class ObjectBaseResult extends BaseResult {
    private Object data;

    public Object getData() {
        return data;
    }
}
