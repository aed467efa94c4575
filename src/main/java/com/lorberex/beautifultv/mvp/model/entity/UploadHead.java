/*
 * Single-field reply whose url points to the uploaded avatar, for display or saving.
 */
package com.lorberex.beautifultv.mvp.model.entity;

/**
 * Reply of an avatar upload: the stored image's address.
 */
public class UploadHead {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
