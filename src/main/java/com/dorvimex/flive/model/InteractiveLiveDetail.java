/*
 * Groups a live session's LiveInfo, its host and its list of guests, all as LivingPeopleItem, and
 * parcels the nested objects as one unit. The outer writeToParcel delegates each part to its own
 * Parcelable code, and the Parcel constructor reads the parts back in the same order: live info,
 * host, guest list.
 */
package com.dorvimex.flive.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InteractiveLiveDetail implements Parcelable {
    private LiveInfo live_info;
    private LivingPeopleItem host_info;
    private List<LivingPeopleItem> guest_info;

    public InteractiveLiveDetail() {
    }

    public List<LivingPeopleItem> getGuest_info() {
        return guest_info;
    }

    public LivingPeopleItem getHost_info() {
        return host_info;
    }

    public LiveInfo getLive_info() {
        return live_info;
    }

    public void setGuest_info(List<LivingPeopleItem> guest_info) {
        this.guest_info = guest_info;
    }

    public void setHost_info(LivingPeopleItem host_info) {
        this.host_info = host_info;
    }

    public void setLive_info(LiveInfo live_info) {
        this.live_info = live_info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.live_info, flags);
        dest.writeParcelable(this.host_info, flags);
        // writeTypedList stores the list size and each item's fields without class names, so
        // reading relies on LivingPeopleItem.CREATOR; a null list comes back as null rather than
        // empty.
        dest.writeTypedList(this.guest_info);
    }

    public InteractiveLiveDetail(Parcel in) {
        this.live_info = in.readParcelable(LiveInfo.class.getClassLoader());
        this.host_info = in.readParcelable(LivingPeopleItem.class.getClassLoader());
        this.guest_info = in.createTypedArrayList(LivingPeopleItem.CREATOR);
    }

    public static final Parcelable.Creator<InteractiveLiveDetail> CREATOR = new Parcelable.Creator<InteractiveLiveDetail>() {
        @Override
        public InteractiveLiveDetail createFromParcel(Parcel source) {
            return new InteractiveLiveDetail(source);
        }

        @Override
        public InteractiveLiveDetail[] newArray(int size) {
            return new InteractiveLiveDetail[size];
        }
    };
}
