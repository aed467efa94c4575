/*
 * Immutable id holder; a list of these serialises to the array the delete endpoints take, one
 * object per item.
 */
package com.lorberex.beautifultv.mvp.model.entity;

/**
 * One selected item of a delete request (collections, history): sent as [{"id": ...}, ...].
 */
public class Selections {

    private String id;

    public Selections(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
