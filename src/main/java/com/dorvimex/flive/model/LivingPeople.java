/*
 * Pairs a total count, kept as a string, with a list of LivingPeopleItem entries and parcels both;
 * the total is written first and the list second, and the Parcel constructor reads them in that
 * order.
 */
package com.dorvimex.flive.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LivingPeople implements Parcelable {
    private String total;
    private List<LivingPeopleItem> list;

    public LivingPeople() {
    }

    public List<LivingPeopleItem> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    public void setList(List<LivingPeopleItem> list) {
        this.list = list;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.total);
        dest.writeTypedList(this.list);
    }

    public LivingPeople(Parcel in) {
        this.total = in.readString();
        // Rebuilds each entry through LivingPeopleItem.CREATOR, matching writeTypedList above; if
        // the list was null when written, it is null again here.
        this.list = in.createTypedArrayList(LivingPeopleItem.CREATOR);
    }

    public static final Parcelable.Creator<LivingPeople> CREATOR = new Parcelable.Creator<LivingPeople>() {
        @Override
        public LivingPeople createFromParcel(Parcel source) {
            return new LivingPeople(source);
        }

        @Override
        public LivingPeople[] newArray(int size) {
            return new LivingPeople[size];
        }
    };
}
