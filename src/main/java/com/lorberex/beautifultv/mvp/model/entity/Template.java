/*
 * Describes a layout template on top of BaseNews, using the inherited id, and can be sent through
 * a Parcel. The four Integer fields may be null, so each is written as a presence byte, either 1
 * followed by the int or 0 alone. The Parcel constructor reads the fields back in exactly the
 * write order.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Template extends BaseNews implements Parcelable {

    public String config;
    public String content;
    /**
     * Boxed Integers so that an unset size or alignment stays null rather than becoming 0.
     */
    public Integer fontSize;
    public Integer height;
    public String name;
    public String pageId;
    public Integer textAlign;
    public Integer width;

    public Template() {
    }

    /**
     * Sets only the inherited id; every other field stays null.
     */
    public Template(String tid) {
        this.id = tid;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Of the BaseNews fields, only id is written, between height and name.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.config);
        parcel.writeString(this.content);
        // For example, a fontSize of 14 becomes byte 1 then int 14, while null becomes a single 0
        // byte.
        if (this.fontSize == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.fontSize);
        }
        if (this.height == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.height);
        }
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.pageId);
        if (this.textAlign == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.textAlign);
        }
        if (this.width == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.width);
        }
    }

    /**
     * Reads in the write order; each presence byte decides whether an int follows, so reading an
     * int where none was written would shift every later field.
     */
    public Template(Parcel parcel) {
        this.config = parcel.readString();
        this.content = parcel.readString();
        if (parcel.readByte() == 0) {
            this.fontSize = null;
        } else {
            this.fontSize = parcel.readInt();
        }

        if (parcel.readByte() == 0) {
            this.height = null;
        } else {
            this.height = parcel.readInt();
        }

        this.id = parcel.readString();
        this.name = parcel.readString();
        this.pageId = parcel.readString();
        if (parcel.readByte() == 0) {
            this.textAlign = null;
        } else {
            this.textAlign = parcel.readInt();
        }

        if (parcel.readByte() == 0) {
            this.width = null;
        } else {
            this.width = parcel.readInt();
        }
    }

    public static final Creator<Template> CREATOR = new Creator<Template>() {
        @Override
        public Template createFromParcel(Parcel in) {
            return new Template(in);
        }

        @Override
        public Template[] newArray(int size) {
            return new Template[size];
        }
    };
}
