/*
 * A mutable bean with a no-argument constructor and setters, the shape a deserialiser fills field
 * by field. T is the payload type; for example, BaseMain<Host> is used for the setHost answers.
 */
package com.dorvimex.flive.base;

/**
 * Response envelope of the flive live-room API: a result code (10000 means success, see
 * BaseSubscriberCallBack), the server's message and the payload, which the server sends as
 * "params".
 */
public class BaseMain<T> {

    /**
     * Stays 0 when a response carries no code, and 0 is not the success code.
     */
    private int code;
    private String message;
    private T params;

    /**
     * Deserialisers need this constructor to create the object before they set its fields.
     */
    public BaseMain() {
    }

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

    public T getParams() {
        return params;
    }

    public void setParams(T params) {
        this.params = params;
    }
}
