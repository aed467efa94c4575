/*
 * Upload response holding a boolean state and the list of UploadVideoData results.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import java.util.List;

public class VideoUploadResponse {

    private boolean state;
    /**
     * May be null if it was never set; nothing here checks it against state.
     */
    private List<UploadVideoData> data;

    public List<UploadVideoData> getData() {
        return data;
    }

    public boolean isState() {
        return state;
    }

    public void setData(List<UploadVideoData> data) {
        this.data = data;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
