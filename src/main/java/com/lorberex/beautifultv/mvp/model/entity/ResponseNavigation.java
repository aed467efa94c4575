/*
 * Wraps one Navigation under "data" so the cache stores and returns it as a single object.
 */
package com.lorberex.beautifultv.mvp.model.entity;

/**
 * Cached reply of the navigation (RxCache provider NavigationCache).
 */
public class ResponseNavigation {

    private Navigation data;

    public Navigation getData() {
        return data;
    }

    public void setData(Navigation data) {
        this.data = data;
    }
}
