/*
 * Wraps a single room_id string for passing through an Android Parcel; write and read each handle
 * that one string.
 */
package com.dorvimex.flive.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomId implements Parcelable {
    private String room_id;

    public RoomId() {
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only value written; RoomId(Parcel) reads it back with readString, so a null id stays
        // null after the round trip.
        dest.writeString(this.room_id);
    }

    public RoomId(Parcel in) {
        this.room_id = in.readString();
    }

    public static final Parcelable.Creator<RoomId> CREATOR = new Parcelable.Creator<RoomId>() {
        @Override
        public RoomId createFromParcel(Parcel source) {
            return new RoomId(source);
        }

        @Override
        public RoomId[] newArray(int size) {
            return new RoomId[size];
        }
    };
}
