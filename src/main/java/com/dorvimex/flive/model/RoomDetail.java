/*
 * Bundles a room's RoomInfo, a list of ChannelInfo, a StreamUrl and a list of LivingPeopleItem
 * participants, and parcels them as one object. writeToParcel alternates single nested objects and
 * typed lists, and the Parcel constructor must read them in the same order: room info, channels,
 * stream url, people.
 */
package com.dorvimex.flive.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RoomDetail implements Parcelable {
    private RoomInfo room_info;

    private List<ChannelInfo> channel_info;
    private StreamUrl stream_url;
    private List<LivingPeopleItem> live_people;

    public RoomDetail() {
    }

    public List<ChannelInfo> getChannel_info() {
        return channel_info;
    }

    public List<LivingPeopleItem> getLive_people() {
        return live_people;
    }

    public RoomInfo getRoom_info() {
        return room_info;
    }

    public StreamUrl getStream_url() {
        return stream_url;
    }

    public void setChannel_info(List<ChannelInfo> channel_info) {
        this.channel_info = channel_info;
    }

    public void setLive_people(List<LivingPeopleItem> live_people) {
        this.live_people = live_people;
    }

    public void setRoom_info(RoomInfo room_info) {
        this.room_info = room_info;
    }

    public void setStream_url(StreamUrl stream_url) {
        this.stream_url = stream_url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name with the object so readParcelable can rebuild it,
        // while writeTypedList stores only the items and relies on the CREATOR passed when
        // reading.
        dest.writeParcelable(this.room_info, flags);
        dest.writeTypedList(this.channel_info);
        dest.writeParcelable(this.stream_url, flags);
        dest.writeTypedList(this.live_people);
    }

    public RoomDetail(Parcel in) {
        // The class loader of each nested type is passed so its CREATOR can be found; a null
        // nested object written above comes back as null.
        this.room_info = in.readParcelable(RoomInfo.class.getClassLoader());
        this.channel_info = in.createTypedArrayList(ChannelInfo.CREATOR);
        this.stream_url = in.readParcelable(StreamUrl.class.getClassLoader());
        this.live_people = in.createTypedArrayList(LivingPeopleItem.CREATOR);
    }

    public static final Parcelable.Creator<RoomDetail> CREATOR = new Parcelable.Creator<RoomDetail>() {
        @Override
        public RoomDetail createFromParcel(Parcel source) {
            return new RoomDetail(source);
        }

        @Override
        public RoomDetail[] newArray(int size) {
            return new RoomDetail[size];
        }
    };
}
