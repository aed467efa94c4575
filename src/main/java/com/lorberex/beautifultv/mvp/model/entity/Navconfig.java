/*
 * Describes one navigation configuration (name, icon, header and footer display settings, page and
 * platform ids, order and edit metadata). It serves both as a Room table row and as a Parcelable.
 * Room builds rows through the no-arg constructor and the public fields. The Parcel constructor,
 * marked @Ignore so that Room skips it, rebuilds instances from the parcel that writeToParcel
 * produces. Navigation embeds this class and links its id column to Navinfo rows.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class Navconfig
        implements Parcelable {
    /**
     * A long column of this table; it is not part of the parcel, so a copy made from a parcel has
     * it at 0.
     */
    public long ceche;
    public String createTime;
    public String createrUid;
    /**
     * The Room primary key is this int dbid, not id; dbid is also left out of the parcel and comes
     * back as 0.
     */
    @PrimaryKey
    public int dbid;
    public String deleteId;
    public String deptId;
    public String displayOrder;
    public String editTime;
    public String editorUid;
    public String footerBackgroundImg2;
    public String footerShow;
    public String footerbackgroundColor;
    public String headerBackgroundColor;
    public String headerBackgroundImg;
    public String headerShow;
    @NonNull
    public String id;
    public String name;
    public String navList;
    public String pageId;
    public String platformId;
    public String secondaryNavigation;
    public String state;
    public String headerImage;
    public String backgroundImage;
    public String icon;

    public Navconfig() {
    }

    /**
     * Reads the String fields in exactly the order that writeToParcel writes them, starting with
     * id and ending with backgroundImage.
     */
    @Ignore
    public Navconfig(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.icon = parcel.readString();
        this.platformId = parcel.readString();
        this.state = parcel.readString();
        this.headerShow = parcel.readString();
        this.footerShow = parcel.readString();
        this.headerBackgroundColor = parcel.readString();
        this.footerbackgroundColor = parcel.readString();
        this.headerBackgroundImg = parcel.readString();
        this.footerBackgroundImg2 = parcel.readString();
        this.deptId = parcel.readString();
        this.displayOrder = parcel.readString();
        this.createTime = parcel.readString();
        this.createrUid = parcel.readString();
        this.editTime = parcel.readString();
        this.editorUid = parcel.readString();
        this.secondaryNavigation = parcel.readString();
        this.pageId = parcel.readString();
        this.navList = parcel.readString();
        this.deleteId = parcel.readString();
        this.headerImage = parcel.readString();
        this.backgroundImage = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Position alone links each written value to its field. Inserting a field here without making
     * the same insertion in the Parcel constructor would shift every later value by one.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.icon);
        parcel.writeString(this.platformId);
        parcel.writeString(this.state);
        parcel.writeString(this.headerShow);
        parcel.writeString(this.footerShow);
        parcel.writeString(this.headerBackgroundColor);
        parcel.writeString(this.footerbackgroundColor);
        parcel.writeString(this.headerBackgroundImg);
        parcel.writeString(this.footerBackgroundImg2);
        parcel.writeString(this.deptId);
        parcel.writeString(this.displayOrder);
        parcel.writeString(this.createTime);
        parcel.writeString(this.createrUid);
        parcel.writeString(this.editTime);
        parcel.writeString(this.editorUid);
        parcel.writeString(this.secondaryNavigation);
        parcel.writeString(this.pageId);
        parcel.writeString(this.navList);
        parcel.writeString(this.deleteId);
        parcel.writeString(this.headerImage);
        parcel.writeString(this.backgroundImage);
    }

    public static final Creator<Navconfig> CREATOR = new Creator<Navconfig>() {
        @Override
        public Navconfig createFromParcel(Parcel source) {
            return new Navconfig(source);
        }

        @Override
        public Navconfig[] newArray(int size) {
            return new Navconfig[size];
        }
    };
}
