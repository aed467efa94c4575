/*
 * Carries one splash entry and lets Android pass it between components as a Parcelable. The entry
 * holds file and outbound URLs, start and end times as text, a duration, ordering and ad type, and
 * local download bookkeeping (state, URL, id, time). writeToParcel and the Parcel constructor form
 * a pair that must list the same 16 fields in the same order and with the same types, because a
 * Parcel is read positionally. CREATOR is what the platform calls to rebuild an instance from a
 * Parcel or to allocate an array.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Splash implements Parcelable {

    /**
     * Android looks up this public static CREATOR by name when unparcelling; removing or renaming
     * it makes unparcelling fail at runtime.
     */
    public static final Parcelable.Creator<Splash> CREATOR = new Parcelable.Creator<Splash>() {
        @Override
        public Splash createFromParcel(Parcel source) {
            return new Splash(source);
        }

        @Override
        public Splash[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new Splash[size];
        }
    };

    private String fileUrl;
    private String fileType;
    private String outUrl;
    private String startTime;
    private String endTime;
    private String id;
    private String displayOrder;
    private String title;
    /**
     * duration, downloadState and downloadid are primitives, so an unset value reads as 0, not
     * null.
     */
    private int duration;
    private String adType;
    private String deptId;
    private String platformId;
    /**
     * The explicit 0 equals the int default; only the no-argument constructor keeps it, because
     * the other two constructors overwrite it.
     */
    private int downloadState = 0;
    private String downloadUrl;
    /**
     * Written with writeLong and read with readLong; changing its type on only one side would
     * misalign every later read.
     */
    private long time;
    private int downloadid;

    /**
     * Parameters follow the same order as the parcel layout, and every field is assigned directly
     * with no default applied.
     */
    public Splash(String fileUrl, String fileType, String outUrl, String startTime, String endTime, String id, String displayOrder, String title, int duration, String adType, String deptId, String platformId, int downloadState, String downloadUrl, long time, int downloadid) {
        this.fileUrl = fileUrl;
        this.fileType = fileType;
        this.outUrl = outUrl;
        this.startTime = startTime;
        this.endTime = endTime;
        this.id = id;
        this.displayOrder = displayOrder;
        this.title = title;
        this.duration = duration;
        this.adType = adType;
        this.deptId = deptId;
        this.platformId = platformId;
        this.downloadState = downloadState;
        this.downloadUrl = downloadUrl;
        this.time = time;
        this.downloadid = downloadid;
    }

    /**
     * Leaves every String null and duration, downloadState, time and downloadid at 0; callers fill
     * the rest through setters.
     */
    public Splash(){}

    /**
     * Reads in exactly the order writeToParcel writes: eight strings, an int, three strings, an
     * int, a string, a long and an int. If one read is swapped, for example adType read before
     * duration, the int slot is read as a string and every later field is shifted.
     */
    public Splash(Parcel p) {
        this.fileUrl = p.readString();
        this.fileType = p.readString();
        this.outUrl = p.readString();
        this.startTime = p.readString();
        this.endTime = p.readString();
        this.id = p.readString();
        this.displayOrder = p.readString();
        this.title = p.readString();
        this.duration = p.readInt();
        this.adType = p.readString();
        this.deptId = p.readString();
        this.platformId = p.readString();
        this.downloadState = p.readInt();
        this.downloadUrl = p.readString();
        this.time = p.readLong();
        this.downloadid = p.readInt();
    }

    public String getAdType() {
        return adType;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDisplayOrder() {
        return displayOrder;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getDownloadid() {
        return downloadid;
    }

    public int getDuration() {
        return duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getId() {
        return id;
    }

    public String getOutUrl() {
        return outUrl;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getStartTime() {
        return startTime;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDisplayOrder(String displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setDownloadid(int downloadid) {
        this.downloadid = downloadid;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOutUrl(String outUrl) {
        this.outUrl = outUrl;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileUrl);
        dest.writeString(this.fileType);
        dest.writeString(this.outUrl);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.id);
        dest.writeString(this.displayOrder);
        dest.writeString(this.title);
        dest.writeInt(this.duration);
        dest.writeString(this.adType);
        dest.writeString(this.deptId);
        dest.writeString(this.platformId);
        dest.writeInt(this.downloadState);
        dest.writeString(this.downloadUrl);
        dest.writeLong(this.time);
        dest.writeInt(this.downloadid);
    }
}
