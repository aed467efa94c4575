/*
 * Four public strings that travel between screens inside a Parcel; CREATOR rebuilds a Source from
 * exactly what writeToParcel wrote.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a piece of content comes from (its publisher's name), carried in configs and news bodies.
 */
public class Source implements Parcelable {

    public static final Creator<Source> CREATOR = new Creator<Source>() {
        @Override
        public Source createFromParcel(Parcel in) {
            return new Source(in);
        }

        @Override
        public Source[] newArray(int size) {
            return new Source[size];
        }
    };

    public String id;
    public String name;
    /** The "more" link of a title card: its text and colour (#rrggbb). */
    public String moreTitle;
    public String moreColor;

    public Source() {
    }

    /**
     * Reads in the same order writeToParcel writes (id, name, moreTitle, moreColor); a new field
     * must go at the same position in both, or every later value lands in the wrong field.
     */
    protected Source(Parcel in) {
        id = in.readString();
        name = in.readString();
        moreTitle = in.readString();
        moreColor = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(moreTitle);
        dest.writeString(moreColor);
    }

    @Override
    public int describeContents() {
        // Nothing here holds a file descriptor, so no content flags are reported.
        return 0;
    }
}
