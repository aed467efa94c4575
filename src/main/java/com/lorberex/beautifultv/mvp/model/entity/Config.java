/*
 * Holds a set of layout and style values as public fields: nine Strings and Source_2, a list of
 * Source objects. It passes between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the ten fields in one shared order, and CREATOR links the two.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Config implements Parcelable {

    public String Color;
    public String Size;
    public List<Source> Source_2;
    public String alient;
    public String height;
    public String icon;
    public String id;
    public String name;
    public String typeId;
    public String width;

    /**
     * This is the only constructor, so new Config() without a Parcel does not compile. The reads
     * must mirror writeToParcel's order, including the typed list in third place.
     */
    public Config(Parcel in) {
        this.Color = in.readString();
        this.Size = in.readString();
        // createTypedArrayList pairs with writeTypedList and rebuilds each element through
        // Source.CREATOR, so Source must itself be Parcelable.
        this.Source_2 = in.createTypedArrayList(Source.CREATOR);
        this.alient = in.readString();
        this.height = in.readString();
        this.icon = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.typeId = in.readString();
        this.width = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Color);
        dest.writeString(this.Size);
        dest.writeTypedList(this.Source_2);
        dest.writeString(this.alient);
        dest.writeString(this.height);
        dest.writeString(this.icon);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.typeId);
        dest.writeString(this.width);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Config> CREATOR = new Creator<Config>() {
        @Override
        public Config createFromParcel(Parcel in) {
            return new Config(in);
        }

        @Override
        public Config[] newArray(int size) {
            return new Config[size];
        }
    };
}
