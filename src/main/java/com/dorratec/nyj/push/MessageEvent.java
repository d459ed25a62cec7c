/*
 * Immutable value carrying an int code, a text and a payload; all three are final, so an event
 * cannot change after it is built.
 */
package com.dorratec.nyj.push;

/**
 * An EventBus event: a code, an optional message and an optional payload.
 */
public class MessageEvent {
    private final int code;
    private final String message;
    private final Object object;

    /**
     * Leaves message null, so readers of getMessage must cope with null.
     */
    public MessageEvent(int code, Object object) {
        this(code, null, object);
    }

    public MessageEvent(int code, String message, Object object) {
        this.code = code;
        this.message = message;
        this.object = object;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getObject() {
        return object;
    }
}
