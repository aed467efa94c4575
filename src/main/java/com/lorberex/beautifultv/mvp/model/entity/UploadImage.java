/*
 * Nests the upload reply one level: original holds the UploadImageData of the stored full-size
 * image, null if absent.
 */
package com.lorberex.beautifultv.mvp.model.entity;

/**
 * Reply of an image upload: the stored original.
 */
public class UploadImage {

    private UploadImageData original;

    public UploadImageData getOriginal() {
        return original;
    }

    public void setOriginal(UploadImageData original) {
        this.original = original;
    }
}
