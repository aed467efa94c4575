/*
 * Generic holder pairing a total, kept as a string, with a list payload of any type T; unlike the
 * other models it is not Parcelable.
 */
package com.dorvimex.flive.model;

public class ResponseList<T> {
    private String total;
    private T list;

    public T getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    public void setList(T list) {
        this.list = list;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
