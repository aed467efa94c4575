/*
 * Joins one Navconfig with its Navinfo entries, for Room and for parceling. Room fills the
 * embedded Navconfig columns and then loads every Navinfo whose navconfigId equals the config's
 * id. The parcel carries the list first, then the config.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.Relation;

import java.util.List;

public class Navigation implements Parcelable {
    @Embedded
    public Navconfig navconfig;

    @Relation(parentColumn = "id", entityColumn = "navconfigId")
    public List<Navinfo> navinfo;


    @Ignore
    public Navigation(Parcel parcel) {
        this.navinfo = parcel.createTypedArrayList(Navinfo.CREATOR);
        this.navconfig = parcel.readParcelable(Navconfig.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The list is written before the config, so the Parcel constructor must read them in that
        // same order.
        parcel.writeTypedList(this.navinfo);
        parcel.writeParcelable(this.navconfig, flags);
    }

    public Navigation() {
    }

    public static final Creator<Navigation> CREATOR = new Creator<Navigation>() {
        @Override
        public Navigation createFromParcel(Parcel source) {
            return new Navigation(source);
        }

        @Override
        public Navigation[] newArray(int size) {
            return new Navigation[size];
        }
    };
}
