/*
 * Carries three theme strings (id, appType and themeType) and can be passed through a Parcel as a
 * Parcelable. The Parcel constructor and writeToParcel must keep the same field order.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AppTheme implements Parcelable {
    /**
     * Android uses CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<AppTheme> CREATOR = new Creator<AppTheme>() {
        @Override
        public AppTheme createFromParcel(Parcel in) {
            return new AppTheme(in);
        }

        @Override
        public AppTheme[] newArray(int size) {
            return new AppTheme[size];
        }
    };

    private String appType;
    private String id;
    private String themeType;

    /**
     * Reads id first, not appType, matching the write order in writeToParcel rather than the
     * declaration order. Changing one side without the other scrambles the three fields.
     */
    public AppTheme(Parcel in) {
        id = in.readString();
        appType = in.readString();
        themeType = in.readString();
    }

    public AppTheme() {

    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThemeType() {
        return themeType;
    }

    public void setThemeType(String themeType) {
        this.themeType = themeType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(appType);
        dest.writeString(themeType);
    }
}
