/*
 * Holds a published article record that Room stores as a row keyed by id and that can also travel
 * in a Parcel. All fields are public. writeToParcel and the Parcel constructor handle them in
 * declaration order, so both must change together when a field is added or moved.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 发布后存储到本地数据库中
 */


@Entity
public class UploadArticle implements Parcelable {

    public int auditOpinion;//审核意见

    public String columnId;//栏目id 字符串
    public String imagePath;//文件路径
    public String deptId;//机构编号
    public String description;//描述
    public String title;//标题
    public String content;//内容
    public String insertTime;//上传时间
    public String createrUid;//创建者uid
    public String createTime;//创建时间
    /**
     * Written to the parcel as one byte, 1 for true and 0 for false.
     */
    public boolean isProUser;

    @NonNull//主键不能为Null
    @PrimaryKey
    public String id;

    public int state;//上传状态
    public int contentType;//内容类型
    public int articleState;//上传之后的整体状态
    public int contentStatus;

    /**
     * Leaves every field at its default, including a null id, so id must be assigned before the
     * row is stored.
     */
    public UploadArticle() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here matches declaration order and must match the Parcel constructor read for
     * read; a missed field shifts all later values.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.auditOpinion);
        parcel.writeString(this.columnId);
        parcel.writeString(this.imagePath);
        parcel.writeString(this.deptId);
        parcel.writeString(this.description);
        parcel.writeString(this.title);
        parcel.writeString(this.content);
        parcel.writeString(this.insertTime);
        parcel.writeString(this.createrUid);
        parcel.writeString(this.createTime);
        parcel.writeByte(this.isProUser ? (byte) 1 : (byte) 0);
        parcel.writeString(this.id);
        parcel.writeInt(this.state);
        parcel.writeInt(this.contentType);
        parcel.writeInt(this.articleState);
        parcel.writeInt(this.contentStatus);
    }

    /**
     * Reads back in the same order; any nonzero byte restores isProUser as true.
     */
    public UploadArticle(Parcel parcel) {
        this.auditOpinion = parcel.readInt();
        this.columnId = parcel.readString();
        this.imagePath = parcel.readString();
        this.deptId = parcel.readString();
        this.description = parcel.readString();
        this.title = parcel.readString();
        this.content = parcel.readString();
        this.insertTime = parcel.readString();
        this.createrUid = parcel.readString();
        this.createTime = parcel.readString();
        this.isProUser = parcel.readByte() != 0;
        this.id = parcel.readString();
        this.state = parcel.readInt();
        this.contentType = parcel.readInt();
        this.articleState = parcel.readInt();
        this.contentStatus = parcel.readInt();
    }

    /**
     * Lets the Android framework rebuild UploadArticle objects from a Parcel; newArray returns an
     * array of null slots.
     */
    public static final Creator<UploadArticle> CREATOR = new Creator<UploadArticle>() {
        @Override
        public UploadArticle createFromParcel(Parcel in) {
            return new UploadArticle(in);
        }

        @Override
        public UploadArticle[] newArray(int size) {
            return new UploadArticle[size];
        }
    };
}
