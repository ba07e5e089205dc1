package com.akin.ali.base.bean;

/**
 * Envelope of the server's JSON replies: {@code {"result": ...}}; Gson fills result with the
 * payload type the TypeToken names.
 */
public class BaseBean<T> {
    /**
     * Stays null when the reply has no "result" key.
     */
    public T result;
}
