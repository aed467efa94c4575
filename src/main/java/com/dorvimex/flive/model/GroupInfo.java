/*
 * Carries one group's code, name, id, role number and face flag, and flattens them into an Android
 * Parcel; writeToParcel writes the three strings and then the two ints, and the Parcel constructor
 * reads them back in that same order.
 */
package com.dorvimex.flive.model;

import android.os.Parcel;
import android.os.Parcelable;

public
class GroupInfo implements Parcelable {
    private String group_code;
    private String group_name;
    private String group_id;
    /**
     * Both ints start at 0 for objects made with the no-argument constructor; the Parcel
     * constructor overwrites them with whatever was written.
     */
    private int    role_id=0;
    private int    is_has_face=0;

    public GroupInfo() {
    }

    public String getGroup_code() {
        return group_code;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public int getIs_has_face() {
        return is_has_face;
    }

    public int getRole_id() {
        return role_id;
    }

    public void setGroup_code(final String group_code) {
        this.group_code = group_code;
    }

    public void setGroup_id(final String group_id) {
        this.group_id = group_id;
    }

    public void setGroup_name(final String group_name) {
        this.group_name = group_name;
    }

    public void setIs_has_face(final int is_has_face) {
        this.is_has_face = is_has_face;
    }

    public void setRole_id(final int role_id) {
        this.role_id = role_id;
    }

    @Override
    public
    int describeContents() {
        return 0;
    }

    @Override
    public
    void writeToParcel(final Parcel dest, final int flags) {
        // Order matters: group_code, group_name, group_id, role_id, is_has_face must match the
        // reads in GroupInfo(Parcel), or values land in the wrong fields.
        dest.writeString(this.group_code);
        dest.writeString(this.group_name);
        dest.writeString(this.group_id);
        dest.writeInt(this.role_id);
        dest.writeInt(this.is_has_face);
    }

    public GroupInfo(final Parcel in) {
        this.group_code = in.readString();
        this.group_name = in.readString();
        this.group_id = in.readString();
        this.role_id = in.readInt();
        this.is_has_face = in.readInt();
    }

    /**
     * Android finds this public static field named CREATOR to rebuild GroupInfo objects, and
     * arrays of them, from a Parcel.
     */
    public static final Creator<GroupInfo> CREATOR = new Creator<GroupInfo>() {
        @Override
        public
        GroupInfo createFromParcel(final Parcel source) {
            return new GroupInfo(source);
        }

        @Override
        public
        GroupInfo[] newArray(final int size) {
            return new GroupInfo[size];
        }
    };
}
