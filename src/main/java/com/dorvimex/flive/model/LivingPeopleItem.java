/*
 * Represents one person in a live list, with id, login name, display name, picture and an int
 * selected value, and flattens them into an Android Parcel. It is the element type that
 * LivingPeople, InteractiveLiveDetail and RoomDetail parcel through its CREATOR.
 */
package com.dorvimex.flive.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LivingPeopleItem implements Parcelable {
    /**
     * The three name and picture strings start empty, not null, for objects from the no-argument
     * constructor; id has no default and stays null until set.
     */
    private String login_name = "";
    private String user_name = "";
    private String user_pic = "";
    private String id;
    /**
     * An int rather than a boolean; it defaults to 0 and is stored and read as a plain int.
     */
    private int selected;


    public LivingPeopleItem() {
    }

    public String getId() {
        return id;
    }

    public String getLogin_name() {
        return login_name;
    }

    public int getSelected() {
        return selected;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setLogin_name(final String login_name) {
        this.login_name = login_name;
    }

    public void setSelected(final int selected) {
        this.selected = selected;
    }

    public void setUser_name(final String user_name) {
        this.user_name = user_name;
    }

    public void setUser_pic(final String user_pic) {
        this.user_pic = user_pic;
    }

    @Override
    public
    int describeContents() {
        return 0;
    }

    @Override
    public
    void writeToParcel(final Parcel dest, final int flags) {
        // Write order (id first, then login_name, user_name, user_pic, selected) differs from
        // field declaration order; the Parcel constructor follows this write order, not the
        // declarations.
        dest.writeString(this.id);
        dest.writeString(this.login_name);
        dest.writeString(this.user_name);
        dest.writeString(this.user_pic);
        dest.writeInt(this.selected);
    }

    public LivingPeopleItem(final Parcel in) {
        this.id = in.readString();
        // Replaces the empty-string default, so a null written by writeString comes back as null
        // here.
        this.login_name = in.readString();
        this.user_name = in.readString();
        this.user_pic = in.readString();
        this.selected = in.readInt();
    }

    public static final Creator<LivingPeopleItem> CREATOR = new Creator<LivingPeopleItem>() {
        @Override
        public
        LivingPeopleItem createFromParcel(final Parcel source) {
            return new LivingPeopleItem(source);
        }

        @Override
        public
        LivingPeopleItem[] newArray(final int size) {
            return new LivingPeopleItem[size];
        }
    };
}
