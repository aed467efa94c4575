/*
 * Holds a video's path, file name, time value and URL, and copies them across a Parcel. These are
 * the items inside VideoUploadResponse.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadVideoData implements Parcelable {

    public String path;
    public String filename;
    public int time;
    public String url;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order string, string, int, string. The Parcel constructor must read in this
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeString(this.filename);
        dest.writeInt(this.time);
        dest.writeString(this.url);
    }

    /**
     * This is the only declared constructor, so every instance here is built from a Parcel through
     * CREATOR.
     */
    public UploadVideoData(Parcel in) {
        this.path = in.readString();
        this.filename = in.readString();
        this.time = in.readInt();
        this.url = in.readString();
    }

    public static final Creator<UploadVideoData> CREATOR = new Creator<UploadVideoData>() {
        @Override
        public UploadVideoData createFromParcel(Parcel source) {
            return new UploadVideoData(source);
        }

        @Override
        public UploadVideoData[] newArray(int size) {
            return new UploadVideoData[size];
        }
    };
}
