/*
 * Holds one menu entry in public fields and passes it through a Parcel. The write order differs
 * from the declaration order, and the Parcel constructor must follow the write order.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TwoMenuInfo implements Parcelable {

    public int displayOrder;
    public String icon;
    public String id;
    public String icon2;
    public String name;
    public String navconfigId;
    public String outUrl;
    public String pageId;
    public int showType;


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order runs outUrl, name, icon, displayOrder, showType, id, pageId, icon2, navconfigId;
     * the reader relies on exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.outUrl);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeInt(this.displayOrder);
        dest.writeInt(this.showType);
        dest.writeString(this.id);
        dest.writeString(this.pageId);
        dest.writeString(this.icon2);
        dest.writeString(this.navconfigId);
    }

    /**
     * The only constructor, so the class has no no-arg constructor and cannot be created with new
     * TwoMenuInfo().
     */
    public TwoMenuInfo(Parcel in) {
        this.outUrl = in.readString();
        this.name = in.readString();
        this.icon = in.readString();
        this.displayOrder = in.readInt();
        this.showType = in.readInt();
        this.id = in.readString();
        this.pageId = in.readString();
        this.icon2 = in.readString();
        this.navconfigId = in.readString();
    }

    /**
     * newArray returns an array of null slots.
     */
    public static final Creator<TwoMenuInfo> CREATOR = new Creator<TwoMenuInfo>() {
        @Override
        public TwoMenuInfo createFromParcel(Parcel source) {
            return new TwoMenuInfo(source);
        }

        @Override
        public TwoMenuInfo[] newArray(int size) {
            return new TwoMenuInfo[size];
        }
    };
}
