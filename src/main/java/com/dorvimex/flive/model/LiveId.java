/*
 * Wraps a single live_id string so it can be passed through an Android Parcel; the write and the
 * read each handle exactly that one string.
 */
package com.dorvimex.flive.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveId implements Parcelable {
    private String live_id;

    public LiveId() {
    }

    public LiveId(Parcel in) {
        this.live_id = in.readString();
    }


    public String getLive_id() {
        return live_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only value parcelled; LiveId(Parcel) reads it back with readString, so a null id
        // round-trips as null.
        dest.writeString(this.live_id);
    }

    public static final Parcelable.Creator<LiveId> CREATOR = new Parcelable.Creator<LiveId>() {
        @Override
        public LiveId createFromParcel(Parcel source) {
            return new LiveId(source);
        }

        @Override
        public LiveId[] newArray(int size) {
            return new LiveId[size];
        }
    };
}
