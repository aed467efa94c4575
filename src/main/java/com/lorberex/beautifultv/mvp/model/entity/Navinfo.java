/*
 * Describes one navigation entry (name, icons, display order and mode, page and template ids)
 * along with a list of sub-entries of the same type. It is both a Room table keyed by id and a
 * Parcelable. Each entry writes its own fields, then its child list, then templateId, so nesting
 * recurses through the same CREATOR.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

@Entity
public class Navinfo implements Parcelable {
    public int displayOrder;
    @PrimaryKey
    @NonNull
    public String id;
    public String name;
    public String navconfigId;
    public String icon;
    public String icon2;
    public String outUrl;
    public String pageId;
    public int showIndex;
    public int showType;
    public String templateId;

    public List<Navinfo> twoMenuInfo;

    public Navinfo() {
    }

    @Ignore
    public Navinfo(Parcel parcel) {
        this.outUrl = parcel.readString();
        this.name = parcel.readString();
        this.icon = parcel.readString();
        this.displayOrder = parcel.readInt();
        this.showType = parcel.readInt();
        this.showIndex = parcel.readInt();
        this.id = parcel.readString();
        this.pageId = parcel.readString();
        this.icon2 = parcel.readString();
        this.navconfigId = parcel.readString();
        // Nested entries are rebuilt with this class's own CREATOR, so each child reads its own
        // twoMenuInfo in turn. templateId is read only after the whole child list.
        this.twoMenuInfo = parcel.createTypedArrayList(CREATOR);
        this.templateId = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.outUrl);
        parcel.writeString(this.name);
        parcel.writeString(this.icon);
        parcel.writeInt(this.displayOrder);
        parcel.writeInt(this.showType);
        parcel.writeInt(this.showIndex);
        parcel.writeString(this.id);
        parcel.writeString(this.pageId);
        parcel.writeString(this.icon2);
        parcel.writeString(this.navconfigId);
        parcel.writeTypedList(this.twoMenuInfo);
        parcel.writeString(this.templateId);
    }

    public static final Creator<Navinfo> CREATOR = new Creator<Navinfo>() {
        @Override
        public Navinfo createFromParcel(Parcel source) {
            return new Navinfo(source);
        }

        @Override
        public Navinfo[] newArray(int size) {
            return new Navinfo[size];
        }
    };
}
