/*
 * Describes a live session: id, name, owner, creation time, channel name and an int operat_status,
 * and moves them through an Android Parcel. All five strings are written first and the int last;
 * the Parcel constructor mirrors that order field by field.
 */
package com.dorvimex.flive.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveInfo implements Parcelable {
    private String live_id;
    private String live_name;
    private String owner_name;
    /**
     * Kept as a string, so any date parsing or formatting happens wherever it is used, not here.
     */
    private String create_time;
    private String channel_name;
    /**
     * A plain int with no range check; it defaults to 0 when the no-argument constructor is used.
     */
    private int operat_status;

    public LiveInfo() {
    }

    public String getChannel_name() {
        return channel_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getLive_id() {
        return live_id;
    }

    public String getLive_name() {
        return live_name;
    }

    public int getOperat_status() {
        return operat_status;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public void setLive_name(String live_name) {
        this.live_name = live_name;
    }

    public void setOperat_status(int operat_status) {
        this.operat_status = operat_status;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding or moving a field here needs the same change in LiveInfo(Parcel), since a Parcel
        // carries no field names and values are matched purely by position.
        dest.writeString(this.live_id);
        dest.writeString(this.live_name);
        dest.writeString(this.owner_name);
        dest.writeString(this.create_time);
        dest.writeString(this.channel_name);
        dest.writeInt(this.operat_status);
    }

    public LiveInfo(Parcel in) {
        this.live_id = in.readString();
        this.live_name = in.readString();
        this.owner_name = in.readString();
        this.create_time = in.readString();
        this.channel_name = in.readString();
        this.operat_status = in.readInt();
    }

    public static final Parcelable.Creator<LiveInfo> CREATOR = new Parcelable.Creator<LiveInfo>() {
        @Override
        public LiveInfo createFromParcel(Parcel source) {
            return new LiveInfo(source);
        }

        @Override
        public LiveInfo[] newArray(int size) {
            return new LiveInfo[size];
        }
    };
}
