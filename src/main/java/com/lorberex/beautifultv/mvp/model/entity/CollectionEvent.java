/*
 * Wraps one public collection-state flag passed to the constructor.
 */
package com.lorberex.beautifultv.mvp.model.entity;

/**
 * 收藏状态改变
 */
public class CollectionEvent {
    public boolean collection;

    public CollectionEvent(boolean collection) {
        this.collection = collection;
    }
}
