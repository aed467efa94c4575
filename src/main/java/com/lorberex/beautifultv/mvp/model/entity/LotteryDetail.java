/*
 * Carries one lottery record (ids, grade and gift names, time and contact fields) as a bean that
 * can also be passed between Android components as a Parcelable. writeToParcel, the Parcel
 * constructor that CREATOR uses, and readFromParcel all walk the same thirteen String fields in
 * the same fixed order. That shared order is the only thing that ties each written slot back to
 * its field.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LotteryDetail implements Parcelable {

    private String address;
    private String giftId;
    private String id;
    private String linkman;
    private String lotteryConfigName;
    private String lotteryGiftName;
    private String lotteryGradeId;
    private String lotteryGradeName;
    private String lotteryId;
    private String tel;
    private String time;
    private String uid;
    private String userInfoFlag;

    /**
     * No-arg constructor for building an instance field by field; CREATOR does not use it.
     */
    public LotteryDetail() {
    }

    public String getAddress() {
        return this.address;
    }

    public String getGiftId() {
        return this.giftId;
    }

    public String getId() {
        return this.id;
    }

    public String getLinkman() {
        return this.linkman;
    }

    public String getLotteryConfigName() {
        return this.lotteryConfigName;
    }

    public String getLotteryGiftName() {
        return this.lotteryGiftName;
    }

    public String getLotteryGradeId() {
        return this.lotteryGradeId;
    }

    public String getLotteryGradeName() {
        return this.lotteryGradeName;
    }

    public String getLotteryId() {
        return this.lotteryId;
    }

    public String getTel() {
        return this.tel;
    }

    public String getTime() {
        return this.time;
    }

    public String getUid() {
        return this.uid;
    }

    public String getUserInfoFlag() {
        return this.userInfoFlag;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setLotteryConfigName(String lotteryConfigName) {
        this.lotteryConfigName = lotteryConfigName;
    }

    public void setLotteryGiftName(String lotteryGiftName) {
        this.lotteryGiftName = lotteryGiftName;
    }

    public void setLotteryGradeId(String lotteryGradeId) {
        this.lotteryGradeId = lotteryGradeId;
    }

    public void setLotteryGradeName(String lotteryGradeName) {
        this.lotteryGradeName = lotteryGradeName;
    }

    public void setLotteryId(String lotteryId) {
        this.lotteryId = lotteryId;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserInfoFlag(String userInfoFlag) {
        this.userInfoFlag = userInfoFlag;
    }

    /**
     * Returns 0 because only Strings are written into the parcel and no file descriptors.
     */
    @Override
    public int describeContents() {

        return 0;
    }


    /**
     * Writes the fields in a fixed order that differs from declaration order, starting with id and
     * ending with address; flags is not consulted. A Parcel stores values by position only, so if
     * giftId and uid were written in swapped order, a reader would put the uid value into giftId.
     * Any new field must be added at the same position here, in readFromParcel and in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.giftId);
        parcel.writeString(this.uid);
        parcel.writeString(this.lotteryGradeId);
        parcel.writeString(this.userInfoFlag);
        parcel.writeString(this.time);
        parcel.writeString(this.lotteryGradeName);
        parcel.writeString(this.lotteryGiftName);
        parcel.writeString(this.lotteryConfigName);
        parcel.writeString(this.lotteryId);
        parcel.writeString(this.linkman);
        parcel.writeString(this.tel);
        parcel.writeString(this.address);

    }

    /**
     * Refills this existing instance from a parcel and overwrites every field. It expects the
     * parcel to be positioned at the first value that writeToParcel wrote, since reading starts
     * with id.
     */
    public void readFromParcel(Parcel parcel) {
        this.id = parcel.readString();
        this.giftId = parcel.readString();
        this.uid = parcel.readString();
        this.lotteryGradeId = parcel.readString();
        this.userInfoFlag = parcel.readString();
        this.time = parcel.readString();
        this.lotteryGradeName = parcel.readString();
        this.lotteryGiftName = parcel.readString();
        this.lotteryConfigName = parcel.readString();
        this.lotteryId = parcel.readString();
        this.linkman = parcel.readString();
        this.tel = parcel.readString();
        this.address = parcel.readString();
    }

    /**
     * Used by Parcel to rebuild instances: createFromParcel goes through the Parcel constructor,
     * and newArray allocates an array of nulls of the requested size.
     */
    public static final Creator<LotteryDetail> CREATOR = new Creator<LotteryDetail>() {
        @Override
        public LotteryDetail createFromParcel(Parcel source) {
            return new LotteryDetail(source);
        }

        @Override
        public LotteryDetail[] newArray(int size) {
            return new LotteryDetail[size];
        }
    };

    /**
     * Reads the thirteen Strings back in the same order that writeToParcel wrote them; a null
     * written for a field comes back as null.
     */
    public LotteryDetail(Parcel in) {
        this.id = in.readString();
        this.giftId = in.readString();
        this.uid = in.readString();
        this.lotteryGradeId = in.readString();
        this.userInfoFlag = in.readString();
        this.time = in.readString();
        this.lotteryGradeName = in.readString();
        this.lotteryGiftName = in.readString();
        this.lotteryConfigName = in.readString();
        this.lotteryId = in.readString();
        this.linkman = in.readString();
        this.tel = in.readString();
        this.address = in.readString();
    }
}
