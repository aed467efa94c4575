/*
 * Describes a room with nine string fields (id, name, status, planned start time, login and user
 * names, picture, page and share addresses) and one boolean operat_status, and moves them through
 * an Android Parcel. writeToParcel writes the strings in declaration order and the boolean last as
 * a byte; the Parcel constructor reads the same sequence back.
 */
package com.dorvimex.flive.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Room implements Parcelable {
    private String room_id;
    private String room_name;
    /**
     * Status and planned start time are plain strings; no parsing or validation happens in this
     * class.
     */
    private String room_status;
    private String plan_start_time;
    private String login_name;
    private String user_name;
    private String room_pic;
    private String page_url;
    private String share_url;
    /**
     * A boolean here, unlike the int operat_status in LiveInfo.
     */
    private boolean operat_status;

    public Room() {
    }

    public String getLogin_name() {
        return login_name;
    }

    public boolean getOperat_status() {
        return operat_status;
    }

    public String getPage_url() {
        return page_url;
    }

    public String getPlan_start_time() {
        return plan_start_time;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public String getRoom_pic() {
        return room_pic;
    }

    public String getRoom_status() {
        return room_status;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }

    public void setOperat_status(boolean operat_status) {
        this.operat_status = operat_status;
    }

    public void setPage_url(String page_url) {
        this.page_url = page_url;
    }

    public void setPlan_start_time(String plan_start_time) {
        this.plan_start_time = plan_start_time;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public void setRoom_pic(String room_pic) {
        this.room_pic = room_pic;
    }

    public void setRoom_status(String room_status) {
        this.room_status = room_status;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nine strings in declaration order; the Parcel constructor reads them in the same
        // sequence, so reordering one side alone would shift every later value.
        dest.writeString(this.room_id);
        dest.writeString(this.room_name);
        dest.writeString(this.room_status);
        dest.writeString(this.plan_start_time);
        dest.writeString(this.login_name);
        dest.writeString(this.user_name);
        dest.writeString(this.room_pic);
        dest.writeString(this.page_url);
        dest.writeString(this.share_url);
        // The flag travels as one byte: true is written as 1 and false as 0.
        dest.writeByte(this.operat_status ? (byte) 1 : (byte) 0);
    }

    public Room(Parcel in) {
        this.room_id = in.readString();
        this.room_name = in.readString();
        this.room_status = in.readString();
        this.plan_start_time = in.readString();
        this.login_name = in.readString();
        this.user_name = in.readString();
        this.room_pic = in.readString();
        this.page_url = in.readString();
        this.share_url = in.readString();
        // Any non-zero byte reads as true, so 1 from writeToParcel gives true and 0 gives false.
        this.operat_status = in.readByte() != 0;
    }

    /**
     * Android locates this public static CREATOR field to rebuild Room objects and Room arrays
     * from a Parcel.
     */
    public static final Creator<Room> CREATOR = new Creator<Room>() {
        @Override
        public Room createFromParcel(Parcel source) {
            return new Room(source);
        }

        @Override
        public Room[] newArray(int size) {
            return new Room[size];
        }
    };
}
