/*
 * Generic reply wrapper whose data type T is chosen by each call; it has getters only, so its
 * values come from parsing.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The envelope of every API reply: {"code":0,"success":true,"message":"...","data":...}. A reply
 * counts as good when code is 0 and success is true (see ResponseTransformer).
 */
public class BaseResponse<T> implements Serializable {

    private int code;
    /**
     * Gson reads this flag from either the "success" or the "successful" key, so both spellings
     * land in one field.
     */
    @SerializedName(value = "success", alternate = {"successful"})
    private boolean success;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
