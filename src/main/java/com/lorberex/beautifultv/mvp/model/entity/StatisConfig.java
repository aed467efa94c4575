/*
 * Stores statistics settings as a Room row in the StatisConfig table and as a Parcelable for
 * passing between Android components. The numeric settings start from built-in values (liveTime 1,
 * videoTime 180, liveRefresh 30, watchRecord 30), which remain whenever nothing overwrites them.
 * EMPTY is one shared mutable instance, so a setter called on it changes what every holder of
 * EMPTY sees. writeToParcel and the Parcel constructor must handle the same eight fields in the
 * same order.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "StatisConfig")
public class StatisConfig implements Parcelable {

    /**
     * 统计配置的空实体类
     */
    public static final StatisConfig EMPTY = new StatisConfig();

    /**
     * Android finds this public static CREATOR by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<StatisConfig> CREATOR = new Parcelable.Creator<StatisConfig>() {
        @Override
        public StatisConfig createFromParcel(Parcel source) {
            return new StatisConfig(source);
        }

        @Override
        public StatisConfig[] newArray(int size) {
            return new StatisConfig[size];
        }
    };
    /**
     * The Room primary key, defaulting to 1, so every instance that keeps the default maps to the
     * same key, and a second insert with dbid 1 collides with the existing row.
     */
    @PrimaryKey
    private int    dbid=1;
    /**
     * A plain column, separate from the primary key: two rows cannot share dbid, but nothing here
     * stops them sharing id.
     */
    private String id;
    private int    liveTime  = 1;
    private int    videoTime = 180;
    private String deptId;
    private String platformId;
    private int    liveRefresh=30;
    private int    watchRecord=30;

    /**
     * Keeps every built-in default, including dbid 1; the String fields start null.
     */
    public StatisConfig(){}

    /**
     * Overwrites all defaults, reading int, string, int, int, string, string, int, int, which
     * mirrors writeToParcel; a reordering on either side shifts every later value.
     */
    public StatisConfig(Parcel in) {
        this.dbid = in.readInt();
        this.id = in.readString();
        this.liveTime = in.readInt();
        this.videoTime = in.readInt();
        this.deptId = in.readString();
        this.platformId = in.readString();
        this.liveRefresh = in.readInt();
        this.watchRecord = in.readInt();
    }

    public int getDbid() {
        return dbid;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getId() {
        return id;
    }

    public int getLiveRefresh() {
        return liveRefresh;
    }

    public int getLiveTime() {
        return liveTime;
    }

    public String getPlatformId() {
        return platformId;
    }

    public int getVideoTime() {
        return videoTime;
    }

    public int getWatchRecord() {
        return watchRecord;
    }

    public void setDbid(int dbid) {
        this.dbid = dbid;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLiveRefresh(int liveRefresh) {
        this.liveRefresh = liveRefresh;
    }

    public void setLiveTime(int liveTime) {
        this.liveTime = liveTime;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
    }

    public void setWatchRecord(int watchRecord) {
        this.watchRecord = watchRecord;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.dbid);
        dest.writeString(this.id);
        dest.writeInt(this.liveTime);
        dest.writeInt(this.videoTime);
        dest.writeString(this.deptId);
        dest.writeString(this.platformId);
        dest.writeInt(this.liveRefresh);
        dest.writeInt(this.watchRecord);
    }

}
