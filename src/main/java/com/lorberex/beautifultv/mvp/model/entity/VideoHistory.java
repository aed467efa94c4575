/*
 * Room entity for one watch-history entry. It is keyed by the pair videoInfoId and objId, so
 * saving the same pair again refers to the same row. Room builds rows through the no-arg
 * constructor. The constructors marked @Ignore fill an entry from a VodVideo or from raw values,
 * take the creation time from the clock, and turn the tag argument into contentSource.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import androidx.annotation.NonNull;

import androidx.room.Entity;
import androidx.room.Ignore;

import com.blankj.utilcode.util.TimeUtils;

import org.jetbrains.annotations.NotNull;

/**
 * A composite key: both columns together must be unique, and both are non-null, starting as empty
 * strings.
 */
@Entity(primaryKeys = {"videoInfoId", "objId"})
public class VideoHistory extends CheckboxItem{
    @NonNull
    public String videoInfoId = "";//视频id
    @NonNull
    public String objId = "";
    // Not part of the key, and none of the constructors set it.
    public String id;
    public String uid;
    public int videoLength;//视频时长
    public String pic;
    public int contentType;//内容类型
    // Set by the constructors to 4 when tag is 1 and to 0 otherwise.
    public int contentSource;//来源
    public String viewDeptId;
    public String title;
    public String createTime;
    public String ownVodPackId;

    public VideoHistory() {
    }

    // Marked @Ignore so Room does not use it; Room uses the no-arg constructor when it reads rows.
    @Ignore
    public VideoHistory(@NonNull VodVideo item, int tag, int videoLength) {
        this.videoInfoId = item.getVideoInfoId();
        this.objId = item.getId();
        // Any tag other than 1 gives 0. For example, tag 1 gives 4, while tag 0 or 2 gives 0.
        this.contentSource = tag == 1 ? 4 : 0;
        this.videoLength = videoLength;
        // The time is taken when the object is built, as TimeUtils' current-time string, not when
        // it is saved.
        this.createTime = TimeUtils.getNowString();
        this.pic = item.getListPic1();
        this.viewDeptId = item.getDeptId();
        this.title = item.getTitle();
    }

    @Ignore
    public VideoHistory(@NonNull VodVideo item, int tag, String ownId, int videoLength) {
        this.videoInfoId = item.getVideoInfoId();
        this.objId = item.getId();
        this.contentSource = tag == 1 ? 4 : 0;
        this.videoLength = videoLength;
        this.createTime = TimeUtils.getNowString();
        this.pic = item.getListPic1();
        this.viewDeptId = item.getDeptId();
        this.title = item.getTitle();
        // The only constructor that sets ownVodPackId; the others leave it null.
        this.ownVodPackId = ownId;
    }
    // Same as the first VodVideo constructor, but the int article is stored as contentType; the
    // others leave contentType at 0 unless passed.
    @Ignore
    public VideoHistory(@NonNull VodVideo item, int tag, int videoLength,int article) {
        this.videoInfoId = item.getVideoInfoId();
        this.objId = item.getId();
        this.contentSource = tag == 1 ? 4 : 0;
        this.videoLength = videoLength;
        this.createTime = TimeUtils.getNowString();
        this.pic = item.getListPic1();
        this.viewDeptId = item.getDeptId();
        this.title = item.getTitle();
        this.contentType = article;
    }

    // Builds an entry from raw values when no VodVideo is at hand. The id argument becomes objId,
    // the second half of the primary key.
    @Ignore
    public VideoHistory(@NonNull String videoInfoId, @NotNull String id, int contentType, String title, String pic,
                        int tag, int videoLength, String viewDeptId) {
        this.videoInfoId = videoInfoId;
        this.objId = id;
        this.contentSource = tag == 1 ? 4 : 0;
        this.contentType = contentType;
        this.videoLength = videoLength;
        this.createTime = TimeUtils.getNowString();
        this.pic = pic;
        this.viewDeptId = viewDeptId;
        this.title = title;
    }
}
