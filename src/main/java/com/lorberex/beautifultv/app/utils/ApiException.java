/*
 * Pairs a numeric error code with an exception; getErrorMessage returns a stored message, which
 * setMessage can change without touching the Throwable detail message.
 */
package com.lorberex.beautifultv.app.utils;

public class ApiException extends Exception {

    private int     code;
    private String  message;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }

    public void setCode( int code ) {
        this.code = code;
    }

    public void setMessage( String message ) {
        this.message = message;
    }

    /**
     * Use this constructor when the logged detail message and the message callers display should
     * differ.
     */
    public ApiException(int code, String detailMessage, String message) {
        super(detailMessage);
        this.code = code;
        this.message = message;
    }
}
