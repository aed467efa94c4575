/*
 * Common news item that Gson can fill from JSON and that can be passed between components as a
 * Parcelable. Three Integer fields start at 0, and setDataSource derives objType from dataSource.
 * The Parcel constructor and writeToParcel must agree field for field. Each nullable Integer
 * travels as a presence byte: 0 for null, or 1 followed by the int. Strings are written directly.
 * clone copies values onto another instance that the caller supplies.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BaseNews implements Parcelable {

    /**
     * Lets Android rebuild BaseNews objects and arrays from a Parcel via the Parcel constructor.
     */
    public static final Creator<BaseNews> CREATOR = new Creator<BaseNews>() {
        @Override
        public BaseNews createFromParcel(Parcel in) {
            return new BaseNews(in);
        }

        @Override
        public BaseNews[] newArray(int size) {
            return new BaseNews[size];
        }
    };
    /**
     * dataSource, contentType and objType default to 0 under the no-arg constructor, but the
     * Parcel constructor can set them to null.
     */
    public Integer dataSource = 0;
    public Integer contentType = 0;
    public Integer objType = 0;
    public String id;//频道或视频id
    public String objId;//模块对应的数据Id
    public String title;
    public String description;
    public String headpic1;
    public String headpic2;
    public String headpic3;
    /**
     * Gson fills createTime from either a createTime or an insertTime key, so both spellings land
     * in one field.
     */
    @SerializedName(value = "createTime", alternate = "insertTime")
    public String createTime;
    public Integer virtualClickCount;//播放量
    public Integer commentNum;
    public String tag;
    public Integer topOrder;
    public String contentSource;

    public BaseNews() {

    }

    public BaseNews(Parcel in) {
        // A presence byte of 0 means the writer had null; otherwise an int follows. Reads must
        // follow the write order exactly, or every later field shifts.
        if (in.readByte() == 0) {
            dataSource = null;
        } else {
            dataSource = in.readInt();
        }
        if (in.readByte() == 0) {
            contentType = null;
        } else {
            contentType = in.readInt();
        }
        if (in.readByte() == 0) {
            objType = null;
        } else {
            objType = in.readInt();
        }
        id = in.readString();
        objId = in.readString();
        title = in.readString();
        description = in.readString();
        headpic1 = in.readString();
        headpic2 = in.readString();
        headpic3 = in.readString();
        // createTime is read between headpic3 and virtualClickCount, the same slot writeToParcel
        // uses.
        createTime = in.readString();
        if (in.readByte() == 0) {
            virtualClickCount = null;
        } else {
            virtualClickCount = in.readInt();
        }
        if (in.readByte() == 0) {
            commentNum = null;
        } else {
            commentNum = in.readInt();
        }
        tag = in.readString();
        if (in.readByte() == 0) {
            topOrder = null;
        } else {
            topOrder = in.readInt();
        }
        contentSource = in.readString();
    }

    /**
     * Copies values into the given object and returns it, so the result is the argument, not a new
     * instance. Values are assigned, not deep-copied. topOrder is left as it was on the target.
     */
    public BaseNews clone(BaseNews news) {
        news.setCommentNum(commentNum);
        news.setContentType(contentType);
        news.setCreateTime(createTime);
        // setDataSource runs before setObjType, so the copied objType overwrites the one
        // setDataSource derives. Reversing these two calls would make the target's objType follow
        // dataSource instead.
        news.setDataSource(dataSource);
        news.setObjId(objId);
        news.setId(id);
        news.setObjType(objType);
        news.setTitle(title);
        news.setDescription(description);
        news.setHeadpic1(headpic1);
        news.setHeadpic2(headpic2);
        news.setHeadpic3(headpic3);
        news.setVirtualClickCount(virtualClickCount);
        news.setTag(tag);
        news.setContentSource(contentSource);
        return news;
    }

    public Integer getCommentNum() {
        return commentNum;
    }

    public String getContentSource() {
        return contentSource;
    }

    public Integer getContentType() {
        return contentType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getDataSource() {
        return dataSource;
    }

    public String getDescription() {
        return description;
    }

    public String getHeadpic1() {
        return headpic1;
    }

    public String getHeadpic2() {
        return headpic2;
    }

    public String getHeadpic3() {
        return headpic3;
    }

    public String getId() {
        return id;
    }

    public String getObjId() {
        return objId;
    }

    public Integer getObjType() {
        return objType;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTopOrder() {
        return topOrder;
    }

    public Integer getVirtualClickCount() {
        return virtualClickCount;
    }

    public void setCommentNum(Integer commentNum) {
        this.commentNum = commentNum;
    }

    public void setContentSource(String contentSource) {
        this.contentSource = contentSource;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    // objType is derived from the data source
    public void setDataSource(Integer dataSource) {
        this.dataSource = dataSource;
        // Worked example: dataSource 2 gives objType 1, 5 gives 2, and 3 or 7 gives 0. A null
        // argument cannot be switched on, because unboxing it throws NullPointerException, so the
        // argument must be non-null.
        switch (dataSource) {
            case 1:
            case 2:
            case 4:
                objType = 1;
                break;
            case 5:
            case 6:
                objType = 2;
                break;
            default:
                objType = 0;
                break;
        }
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHeadpic1(String headpic1) {
        this.headpic1 = headpic1;
    }

    public void setHeadpic2(String headpic2) {
        this.headpic2 = headpic2;
    }

    public void setHeadpic3(String headpic3) {
        this.headpic3 = headpic3;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setObjType(Integer objType) {
        // Sets objType directly, bypassing the mapping in setDataSource; a later setDataSource
        // call overwrites it.
        this.objType = objType;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopOrder(Integer topOrder) {
        this.topOrder = topOrder;
    }

    public void setVirtualClickCount(Integer virtualClickCount) {
        this.virtualClickCount = virtualClickCount;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable Integer is preceded by a flag byte so that null survives the round trip.
        // Keep this sequence identical to the Parcel constructor when adding fields.
        if (dataSource == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(dataSource);
        }
        if (contentType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(contentType);
        }
        if (objType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(objType);
        }
        dest.writeString(id);
        dest.writeString(objId);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(headpic1);
        dest.writeString(headpic2);
        dest.writeString(headpic3);
        dest.writeString(createTime);
        if (virtualClickCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(virtualClickCount);
        }
        if (commentNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(commentNum);
        }
        dest.writeString(tag);
        if (topOrder == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(topOrder);
        }
        // contentSource is written last, matching the last read in the Parcel constructor.
        dest.writeString(contentSource);
    }
}
