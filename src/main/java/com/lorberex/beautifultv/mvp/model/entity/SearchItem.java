package com.lorberex.beautifultv.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The unique index on title means a second row with an existing title cannot be stored alongside
 * the first; the insert either fails or is resolved by whatever conflict strategy the insert uses.
 */
@Entity(indices = {@Index(value = {"title"}, unique = true)}, tableName = "SearchItem")
public class SearchItem implements MultiItemEntity, Parcelable {

    public static final int TEXT = 0;
    public static final int IMG = 1;
    public static final int VIDEO = 2;
    public static final int DELETE = 3;
    public static final int SEARCH = 4;
    public static final int AllSEARCH = 5;

    // With autoGenerate, Room treats an id of 0 as unset on insert and assigns the next generated
    // value.
    @PrimaryKey(autoGenerate = true)
    public int id; //id
    public String insertTime;//搜索时间
    public String outUrl;//外链
    public long createTime;//创建时间
    public String description;//描述
    public String source; //来源
    @NonNull
    @ColumnInfo(name = "title")
    public String title;//标题
    public String headpic1;//封面图
    public String content;//内容

    public int type;

    public SearchItem() {
    }


    @Override
    public int getItemType() {
        return type;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match SearchItem(Parcel). The int fields and the long are positional
        // too, so createTime is written with writeLong and must be read with readLong.
        dest.writeInt(this.id);
        dest.writeString(this.insertTime);
        dest.writeString(this.outUrl);
        dest.writeLong(this.createTime);
        dest.writeString(this.description);
        dest.writeString(this.source);
        dest.writeString(this.title);
        dest.writeString(this.headpic1);
        dest.writeString(this.content);
        dest.writeInt(this.type);
    }

    public SearchItem(Parcel in) {
        this.id = in.readInt();
        this.insertTime = in.readString();
        this.outUrl = in.readString();
        this.createTime = in.readLong();
        this.description = in.readString();
        this.source = in.readString();
        this.title = in.readString();
        this.headpic1 = in.readString();
        this.content = in.readString();
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<SearchItem> CREATOR = new Parcelable.Creator<SearchItem>() {
        @Override
        public SearchItem createFromParcel(Parcel source) {
            return new SearchItem(source);
        }

        @Override
        public SearchItem[] newArray(int size) {
            return new SearchItem[size];
        }
    };
}
