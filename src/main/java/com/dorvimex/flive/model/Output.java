/*
 * Holds three addresses of one stream, labelled rtmp, flv and m3u8, and passes them through an
 * Android Parcel in that order.
 */
package com.dorvimex.flive.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Output implements Parcelable {
    /**
     * All three default to empty strings, so getters on a freshly built Output return "" rather
     * than null.
     */
    private String rtmp = "";
    private String flv = "";
    private String m3u8 = "";

    public Output() {
    }

    public String getFlv() {
        return flv;
    }

    public String getM3u8() {
        return m3u8;
    }

    public String getRtmp() {
        return rtmp;
    }

    public void setFlv(String flv) {
        this.flv = flv;
    }

    public void setM3u8(String m3u8) {
        this.m3u8 = m3u8;
    }

    public void setRtmp(String rtmp) {
        this.rtmp = rtmp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.rtmp);
        dest.writeString(this.flv);
        dest.writeString(this.m3u8);
    }

    public Output(Parcel in) {
        // Reads back in the rtmp, flv, m3u8 order used by writeToParcel; the empty-string defaults
        // are replaced by what was read, which may be null.
        this.rtmp = in.readString();
        this.flv = in.readString();
        this.m3u8 = in.readString();
    }

    public static final Parcelable.Creator<Output> CREATOR = new Parcelable.Creator<Output>() {
        @Override
        public Output createFromParcel(Parcel source) {
            return new Output(source);
        }

        @Override
        public Output[] newArray(int size) {
            return new Output[size];
        }
    };
}
