/*
 * Holds one points record (who earned it, how many points and when) and can be passed through a
 * Parcel. writeToParcel and the Parcel constructor keep the same field order, and the two must
 * change together. The only non-String field, the nullable Long integral, is sent as a presence
 * byte followed, when present, by the long value. CREATOR is the entry Android uses to rebuild
 * instances, and the ten-argument constructor sets every field at once.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description : 积分列表
 */
public class Integral implements Parcelable {
    private String summary;
    private String uid;
    private String createTime;
    /**
     * Boxed Long so a missing points value stays null; getIntegral can return null, and unboxing
     * it into a long throws NullPointerException.
     */
    private Long integral;
    private String nickName;
    private String num;
    private String deptId;
    private String editTime;
    private String id;
    private String userName;

    public String getCreateTime() {
        return createTime;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getEditTime() {
        return editTime;
    }

    public String getId() {
        return id;
    }

    public Long getIntegral() {
        return integral;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNum() {
        return num;
    }

    public String getSummary() {
        return summary;
    }

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntegral(Long integral) {
        this.integral = integral;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * 0 declares that the flattened contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.summary);
        dest.writeString(this.uid);
        dest.writeString(this.createTime);
        // A Parcel has no null marker for a long, so a flag byte comes first: null writes only
        // byte 0, while 250 writes byte 1 followed by 250 as a long.
        if (this.integral == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.integral);
        }
        dest.writeString(this.nickName);
        dest.writeString(this.num);
        dest.writeString(this.deptId);
        dest.writeString(this.editTime);
        dest.writeString(this.id);
        dest.writeString(this.userName);
    }

    /**
     * Arguments follow the field declaration order, which is also the parcel order; with nine
     * String parameters, swapping two of them still compiles and silently stores values in the
     * wrong fields.
     */
    public Integral(String summary, String uid, String createTime, Long integral, String nickName, String num, String deptId, String editTime, String id, String userName) {
        this.summary = summary;
        this.uid = uid;
        this.createTime = createTime;
        this.integral = integral;
        this.nickName = nickName;
        this.num = num;
        this.deptId = deptId;
        this.editTime = editTime;
        this.id = id;
        this.userName = userName;
    }

    /**
     * Leaves every field null, including integral.
     */
    public Integral() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote, with the integral field restored from its
     * flag byte.
     */
    public Integral(Parcel in) {
        this.summary = in.readString();
        this.uid = in.readString();
        this.createTime = in.readString();
        // Any non-zero flag counts as present and triggers the long read; byte 0 means no long
        // follows, so none is consumed and the next read lands on nickName.
        if (in.readByte() == 0) {
            this.integral = null;
        } else {
            this.integral = in.readLong();
        }
        this.nickName = in.readString();
        this.num = in.readString();
        this.deptId = in.readString();
        this.editTime = in.readString();
        this.id = in.readString();
        this.userName = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances; createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of nulls of the requested
     * length.
     */
    public static final Parcelable.Creator<Integral> CREATOR = new Parcelable.Creator<Integral>() {
        @Override
        public Integral createFromParcel(Parcel source) {
            return new Integral(source);
        }

        @Override
        public Integral[] newArray(int size) {
            return new Integral[size];
        }
    };
}
