/*
 * Describes one subscribable column that Room stores as a table row keyed by id and that can also
 * be passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order and with the same types, because a Parcel carries
 * no field names and any mismatch shifts every later read. The nullable sort value uses a presence
 * byte in the parcel. The two count getters clamp negative values to 0, while the setters and the
 * parcel keep the raw numbers.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 专栏
 */
@Entity
public class Subscribe implements Parcelable {
    private String createrUid;//创建人
    private String createTime;//创建时间
    private String deptId; //机构标志
    private String platformId;//平台标志
    private String name; //专栏名
    private String description; //描述
    private String content; //栏目内容
    private int isSubscription;  //当前用户是否已订阅
    private int publishNum; //稿件数量
    private int subscribeNum; //订阅数量
    /**
     * The primary key is declared non-null, so an id must be set before Room stores the object;
     * the no-arg constructor leaves it null.
     */
    @NonNull
    @PrimaryKey
    private String id;  //主键
    private String pic; //订阅栏目图

    /**
     * This boolean and the int isSubscription above are stored separately; setting one never
     * updates the other.
     */
    private boolean subscribeId;  //当前用户是否已订阅
    /**
     * A boxed Long so that a missing sort value can stay null instead of reading as 0.
     */
    private Long sort;
    private int isTab;//是否显示底部tab
    private int isSpecial;//专栏或专题
    private String templateId;//模板Id
    private String specialPage;//专题页路由
    private String outUrl;//外部链接


    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreaterUid() {
        return createrUid;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDescription() {
        return description;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public int getIsSpecial() {
        return isSpecial;
    }

    public int getIsSubscription() {
        return isSubscription;
    }

    public int getIsTab() {
        return isTab;
    }

    public String getName() {
        return name;
    }

    public String getOutUrl() {
        return outUrl;
    }

    public String getPic() {
        return pic;
    }

    public String getPlatformId() {
        return platformId;
    }

    /**
     * Clamps negatives to 0: a stored -3 is returned as 0, while 5 is returned as 5. The field
     * itself keeps -3.
     */
    public int getPublishNum() {
        return this.publishNum < 0 ? 0 : this.publishNum;
    }

    public Long getSort() {
        return sort;
    }

    public String getSpecialPage() {
        return specialPage;
    }

    public boolean getSubscribeId() {
        return subscribeId;
    }

    /**
     * Same clamp as getPublishNum, applied to the subscription count.
     */
    public int getSubscribeNum() {
        return this.subscribeNum < 0 ? 0 : this.subscribeNum;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreaterUid(String createrUid) {
        this.createrUid = createrUid;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setIsSpecial(int isSpecial) {
        this.isSpecial = isSpecial;
    }

    public void setIsSubscription(int isSubscription) {
        this.isSubscription = isSubscription;
    }

    public void setIsTab(int isTab) {
        this.isTab = isTab;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutUrl(String outUrl) {
        this.outUrl = outUrl;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setPublishNum(int publishNum) {
        this.publishNum = publishNum;
    }

    public void setSort(Long sort) {
        this.sort = sort;
    }

    public void setSpecialPage(String specialPage) {
        this.specialPage = specialPage;
    }

    public void setSubscribeId(boolean subscribeId) {
        this.subscribeId = subscribeId;
    }

    public void setSubscribeNum(int subscribeNum) {
        this.subscribeNum = subscribeNum;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public Subscribe() {
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.createrUid);
        parcel.writeString(this.createTime);
        parcel.writeString(this.deptId);
        parcel.writeString(this.platformId);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        parcel.writeString(this.content);
        parcel.writeInt(this.isSubscription);
        parcel.writeInt(this.publishNum);
        parcel.writeInt(this.subscribeNum);
        parcel.writeString(this.id);
        parcel.writeString(this.pic);
        // The boolean goes in as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        parcel.writeByte(this.subscribeId ? (byte) 1 : (byte) 0);

        // A null sort is written as a single 0 byte with no long after it; a sort of 7 is written
        // as byte 1 followed by the long 7, so the reader knows whether a long follows.
        if (this.sort == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.sort);
        }
        parcel.writeInt(this.isTab);
        parcel.writeInt(this.isSpecial);
        parcel.writeString(this.templateId);
        parcel.writeString(this.specialPage);
        parcel.writeString(this.outUrl);
    }

    /**
     * Rebuilds an instance by reading the values in exactly the order writeToParcel wrote them.
     */
    public Subscribe(Parcel parcel) {
        this.createrUid = parcel.readString();
        this.createTime = parcel.readString();
        this.deptId = parcel.readString();
        this.platformId = parcel.readString();
        this.name = parcel.readString();
        this.description = parcel.readString();
        this.content = parcel.readString();
        this.isSubscription = parcel.readInt();
        this.publishNum = parcel.readInt();
        this.subscribeNum = parcel.readInt();
        this.id = parcel.readString();
        this.pic = parcel.readString();
        this.subscribeId = parcel.readByte() != 0;

        // Reads the presence byte first; only a nonzero byte means a long follows.
        if (parcel.readByte() == 0) {
            sort = null;
        } else {
            sort = parcel.readLong();
        }
        this.isTab = parcel.readInt();
        this.isSpecial = parcel.readInt();
        this.templateId = parcel.readString();
        this.specialPage = parcel.readString();
        this.outUrl = parcel.readString();
    }

    /**
     * Lets the Android framework rebuild Subscribe objects from a Parcel; newArray returns an
     * array whose slots are all null.
     */
    public static final Creator<Subscribe> CREATOR = new Creator<Subscribe>() {
        @Override
        public Subscribe createFromParcel(Parcel in) {
            return new Subscribe(in);
        }

        @Override
        public Subscribe[] newArray(int size) {
            return new Subscribe[size];
        }
    };
}
