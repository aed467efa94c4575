/*
 * Parcelable holder for one channel's details: ids, channel number, status and type ints, a note,
 * a nested user item and a nested device URL. writeToParcel and the Parcel constructor handle the
 * same eight fields in the same order, as reading by position requires.
 */
package com.dorvimex.flive.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelDetail implements Parcelable {

    public static final Creator<ChannelDetail> CREATOR = new Creator<ChannelDetail>() {
        public ChannelDetail createFromParcel(Parcel in) {
            return new ChannelDetail(in);
        }

        public ChannelDetail[] newArray(int size) {
            return new ChannelDetail[size];
        }
    };
    private String cid;
    private String room_id;
    private String channel_no;
    private int channel_status;
    private int device_type;
    private LivingPeopleItem device_user;
    private String device_note;
    private DeviceUrl device_url;

    public ChannelDetail() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getChannel_no() {
        return channel_no;
    }

    public int getChannel_status() {
        return channel_status;
    }

    public String getCid() {
        return cid;
    }

    public String getDevice_note() {
        return device_note;
    }

    public int getDevice_type() {
        return device_type;
    }

    public DeviceUrl getDevice_url() {
        return device_url;
    }

    public LivingPeopleItem getDevice_user() {
        return device_user;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setChannel_no(String channel_no) {
        this.channel_no = channel_no;
    }

    public void setChannel_status(int channel_status) {
        this.channel_status = channel_status;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setDevice_note(String device_note) {
        this.device_note = device_note;
    }

    public void setDevice_type(int device_type) {
        this.device_type = device_type;
    }

    public void setDevice_url(DeviceUrl device_url) {
        this.device_url = device_url;
    }

    public void setDevice_user(LivingPeopleItem device_user) {
        this.device_user = device_user;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    /**
     * The caller's flags are passed on to both nested parcelables. The ints sit between strings,
     * so their positions must match the constructor exactly.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cid);
        dest.writeString(this.room_id);
        dest.writeString(this.channel_no);
        dest.writeInt(this.channel_status);
        dest.writeInt(this.device_type);
        dest.writeParcelable(this.device_user, flags);
        dest.writeString(this.device_note);
        dest.writeParcelable(this.device_url, flags);
    }

    /**
     * Each nested object is read with its own class's loader, and a nested object written as null
     * comes back as null.
     */
    public ChannelDetail(Parcel in) {
        this.cid = in.readString();
        this.room_id = in.readString();
        this.channel_no = in.readString();
        this.channel_status = in.readInt();
        this.device_type = in.readInt();
        this.device_user = in.readParcelable(LivingPeopleItem.class.getClassLoader());
        this.device_note = in.readString();
        this.device_url = in.readParcelable(DeviceUrl.class.getClassLoader());
    }
}
