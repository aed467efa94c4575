/*
 * Parcelable holder for a channel summary: id, channel number, type, a nested user item, a detail
 * string and a nested device URL. The write and read methods handle these six fields in one shared
 * order, because a Parcel is read by position.
 */
package com.dorvimex.flive.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelInfo implements Parcelable {

    public static final Creator<ChannelInfo> CREATOR = new Creator<ChannelInfo>() {
        public ChannelInfo createFromParcel(Parcel in) {
            return new ChannelInfo(in);
        }

        public ChannelInfo[] newArray(int size) {
            return new ChannelInfo[size];
        }
    };
    private String cid;
    private String channel_no;
    private int device_type;
    private LivingPeopleItem device_user;
    private String device_detail;
    private DeviceUrl device_url;

    public ChannelInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getChannel_no() {
        return channel_no;
    }

    public String getCid() {
        return cid;
    }

    public String getDevice_detail() {
        return device_detail;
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

    public void setChannel_no(String channel_no) {
        this.channel_no = channel_no;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setDevice_detail(String device_detail) {
        this.device_detail = device_detail;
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

    /**
     * Written order is cid, channel_no, device_type, device_user, device_detail, device_url, and
     * the caller's flags are passed on to both nested objects.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cid);
        dest.writeString(this.channel_no);
        dest.writeInt(this.device_type);
        dest.writeParcelable(this.device_user, flags);
        dest.writeString(this.device_detail);
        dest.writeParcelable(this.device_url, flags);
    }

    /**
     * Reads back in the written order, so any field added to writeToParcel must be added at the
     * same spot here.
     */
    public ChannelInfo(Parcel in) {
        this.cid = in.readString();
        this.channel_no = in.readString();
        this.device_type = in.readInt();
        this.device_user = in.readParcelable(LivingPeopleItem.class.getClassLoader());
        this.device_detail = in.readString();
        this.device_url = in.readParcelable(DeviceUrl.class.getClassLoader());
    }
}
