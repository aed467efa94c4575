/*
 * Holds one broadcast or programme record, with an optional nested live-room record and a
 * replay-video record, as mutable getters and setters that Android can pass between components as
 * a Parcel. Broadcast and its nested TvRoomBean each write their fields in writeToParcel and read
 * them back, in the same order, in their Parcel constructors, which the CREATOR objects call. Two
 * yes/no fields are kept as strings and turned into booleans only by their getters and setters.
 * The class keeps no other state and has no logic beyond this.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Each field below must appear once in writeToParcel and once in the Parcel constructor, at the
 * same position in both sequences. The order in those two methods is not the order in which the
 * fields are declared.
 */
public class Broadcast implements Parcelable {

    /**
     * Kept as a String, not a boolean, so a raw value such as "0", "1" or "true" can be stored as
     * it comes; callers read it through getIsComment.
     */
    private String isComment;//评论是否开启   0关 1开
    private String editorUid;//编辑人id
    private int displayOrder;//排序
    private String editTime;//修改时间
    private String source;//来源
    private String content;//内容
    private String platform;//渠道类型
    private String programmeId;//节目ID
    private String createrUid;//创建人id
    private String videoUrl;//视频地址
    private String createTime;//创建时间
    /**
     * Stored the same way as isComment and read through getIsFree, which treats only "1" and
     * "true" as free.
     */
    private String isFree;//是否免费
    private String headPic2;//首页图标
    private String merchantId;//所属商户id
    private String logo;//封面
    private String name;//名称
    private String headPic1;//封面
    private int state;//状态
    private String product;//发布终端
    private String deptId;//所属单位id
    private String videoPrice;//视频价格
    private String videoInfoId;//视频id
    private String id;//id
    private String videoId;//活动id
    private String activityTime;//活动时间
    private int liveMethod;//活动直播方式
    private String beginTime;//活动开始时间
    private String endTime;//直播结束时间
    private TvRoomBean tvRoom;//直播信息
    private int showLive;//是否显示直播
    private int showLiveDesc;//是否显示直播数据
    private int showProduct;//是否显示发布终端
    /**
     * The default of 1 does not survive the Parcel constructor, which always overwrites this field
     * with the int read from the parcel.
     */
    private int videoType = 1;//视频类型
    /**
     * Like videoType, this default is replaced by the parcelled value whenever the object is
     * rebuilt from a Parcel.
     */
    private int screenType = 1;//屏幕方向
    private String videoLiveUrl;//视频直播地址
    private String behaviorState;
    private String shareImg;//分享图片路径
    private String voteSubjectId;//投票id
    private int playType;//播放类型
    private ReviewVideoInfo reviewVideoInfo;//回放视频信息

    /**
     * Rebuilds an instance by reading values in exactly the sequence writeToParcel wrote them. A
     * Parcel has no field names, so reading one slot out of turn shifts every later value. For
     * example, reading displayOrder before editorUid would take a string's bytes as the int. This
     * is the only constructor in the class.
     */
    public Broadcast(Parcel in) {
        isComment = in.readString();
        editorUid = in.readString();
        // The third slot is an int, so displayOrder must be read here with readInt to match the
        // writeInt in the same position.
        displayOrder = in.readInt();
        videoId = in.readString();
        editTime = in.readString();
        source = in.readString();
        content = in.readString();
        platform = in.readString();
        programmeId = in.readString();
        createrUid = in.readString();
        videoUrl = in.readString();
        isFree = in.readString();
        headPic2 = in.readString();
        merchantId = in.readString();
        logo = in.readString();
        id = in.readString();
        headPic1 = in.readString();
        state = in.readInt();
        product = in.readString();
        deptId = in.readString();
        activityTime = in.readString();
        videoPrice = in.readString();
        liveMethod = in.readInt();
        playType = in.readInt();
        createTime = in.readString();
        beginTime = in.readString();
        endTime = in.readString();
        videoInfoId = in.readString();
        name = in.readString();
        // The nested room is restored with TvRoomBean's class loader. If writeToParcel wrote a
        // null tvRoom, readParcelable gives null back, so getTvRoom may return null.
        tvRoom = in.readParcelable(TvRoomBean.class.getClassLoader());
        showLive = in.readInt();
        showLiveDesc = in.readInt();
        showProduct = in.readInt();
        // This read replaces the field initializer's default of 1 with the parcelled value.
        videoType = in.readInt();
        screenType = in.readInt();
        videoLiveUrl = in.readString();
        shareImg = in.readString();
        behaviorState = in.readString();
        voteSubjectId = in.readString();
        // The last slot in the sequence. A null reviewVideoInfo that was written comes back as
        // null.
        reviewVideoInfo = in.readParcelable(ReviewVideoInfo.class.getClassLoader());
    }

    /**
     * The Parcelable machinery uses this static CREATOR to rebuild Broadcast objects, so it must
     * stay public, static, final and named CREATOR.
     */
    public static final Creator<Broadcast> CREATOR = new Creator<Broadcast>() {
        @Override
        public Broadcast createFromParcel(Parcel in) {
            return new Broadcast(in);
        }

        @Override
        public Broadcast[] newArray(int size) {
            return new Broadcast[size];
        }
    };

    public String getActivityTime() {
        return activityTime;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getBehaviorState() {
        return behaviorState;
    }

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

    public int getDisplayOrder() {
        return displayOrder;
    }

    public String getEditTime() {
        return editTime;
    }

    public String getEditorUid() {
        return editorUid;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getHeadPic1() {
        return headPic1;
    }

    public String getHeadPic2() {
        return headPic2;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns true only for the exact strings "1" or "true". Null, "0", "TRUE" or any other text
     * give false, because equals is case-sensitive and is called on the literal, so a null field
     * does not throw.
     */
    public boolean getIsComment() {
        return "1".equals(isComment) || "true".equals(isComment);
    }

    /**
     * Parses isFree by the same rule as getIsComment. For example, "1" gives true and null gives
     * false.
     */
    public boolean getIsFree() {
        return "1".equals(isFree) || "true".equals(isFree);
    }

    public int getLiveMethod() {
        return liveMethod;
    }

    public String getLogo() {
        return logo;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getName() {
        return name;
    }

    public String getPlatform() {
        return platform;
    }

    public int getPlayType() {
        return playType;
    }

    public String getProduct() {
        return product;
    }

    public String getProgrammeId() {
        return programmeId;
    }

    public ReviewVideoInfo getReviewVideoInfo() {
        return reviewVideoInfo;
    }

    public int getScreenType() {
        return screenType;
    }

    public String getShareImg() {
        return shareImg;
    }

    public int getShowLive() {
        return showLive;
    }

    public int getShowLiveDesc() {
        return showLiveDesc;
    }

    public int getShowProduct() {
        return showProduct;
    }

    public String getSource() {
        return source;
    }

    public int getState() {
        return state;
    }

    public TvRoomBean getTvRoom() {
        return tvRoom;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoInfoId() {
        return videoInfoId;
    }

    public String getVideoLiveUrl() {
        return videoLiveUrl;
    }

    public String getVideoPrice() {
        return videoPrice;
    }

    public int getVideoType() {
        return videoType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVoteSubjectId() {
        return voteSubjectId;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setBehaviorState(String behaviorState) {
        this.behaviorState = behaviorState;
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

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public void setEditorUid(String editorUid) {
        this.editorUid = editorUid;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHeadPic1(String headPic1) {
        this.headPic1 = headPic1;
    }

    public void setHeadPic2(String headPic2) {
        this.headPic2 = headPic2;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Always stores "1" or "0", never "true", so setIsComment(true) followed by getIsComment()
     * returns true through the "1" branch.
     */
    public void setIsComment(boolean isComment) {
        this.isComment = isComment ? "1" : "0";
    }

    /**
     * Stores "1" or "0" in the same way as setIsComment, so the value round-trips through
     * getIsFree.
     */
    public void setIsFree(boolean isFree) {
        this.isFree = isFree ? "1" : "0";
    }

    public void setLiveMethod(int liveMethod) {
        this.liveMethod = liveMethod;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setProgrammeId(String programmeId) {
        this.programmeId = programmeId;
    }

    public void setReviewVideoInfo(ReviewVideoInfo reviewVideoInfo) {
        this.reviewVideoInfo = reviewVideoInfo;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public void setShowLive(int showLive) {
        this.showLive = showLive;
    }

    public void setShowLiveDesc(int showLiveDesc) {
        this.showLiveDesc = showLiveDesc;
    }

    public void setShowProduct(int showProduct) {
        this.showProduct = showProduct;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTvRoom(TvRoomBean tvRoom) {
        this.tvRoom = tvRoom;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoInfoId(String videoInfoId) {
        this.videoInfoId = videoInfoId;
    }

    public void setVideoLiveUrl(String videoLiveUrl) {
        this.videoLiveUrl = videoLiveUrl;
    }

    public void setVideoPrice(String videoPrice) {
        this.videoPrice = videoPrice;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVoteSubjectId(String voteSubjectId) {
        this.voteSubjectId = voteSubjectId;
    }

    /**
     * Writes every field in the fixed order the Parcel constructor reads. Ints use writeInt, and
     * the two nested objects use writeParcelable. When you add or move a field, change this method
     * and the constructor together at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(isComment);
        dest.writeString(editorUid);
        dest.writeInt(displayOrder);
        dest.writeString(videoId);
        dest.writeString(editTime);
        dest.writeString(source);
        dest.writeString(content);
        dest.writeString(platform);
        dest.writeString(programmeId);
        dest.writeString(createrUid);
        dest.writeString(videoUrl);
        dest.writeString(isFree);
        dest.writeString(headPic2);
        dest.writeString(merchantId);
        dest.writeString(logo);
        dest.writeString(id);
        dest.writeString(headPic1);
        dest.writeInt(state);
        dest.writeString(product);
        dest.writeString(deptId);
        dest.writeString(activityTime);
        dest.writeString(videoPrice);
        dest.writeInt(liveMethod);
        dest.writeInt(playType);
        dest.writeString(createTime);
        dest.writeString(beginTime);
        dest.writeString(endTime);
        dest.writeString(videoInfoId);
        dest.writeString(name);
        // The incoming flags are passed on unchanged to the nested room's writeParcelable call. A
        // null tvRoom is written as a null entry rather than failing.
        dest.writeParcelable(tvRoom, flags);
        dest.writeInt(showLive);
        dest.writeInt(showLiveDesc);
        dest.writeInt(showProduct);
        dest.writeInt(videoType);
        dest.writeInt(screenType);
        dest.writeString(videoLiveUrl);
        dest.writeString(shareImg);
        dest.writeString(behaviorState);
        dest.writeString(voteSubjectId);
        // Written last to match the final readParcelable in the constructor.
        dest.writeParcelable(reviewVideoInfo, flags);
    }

    /**
     * Returns 0, meaning this object writes no file descriptors into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The live-room data nested inside a Broadcast. It follows the same rule as the outer class:
     * its constructor reads values in the exact order its writeToParcel writes them. It can also
     * be parcelled on its own through its own CREATOR.
     */
    public static class TvRoomBean implements Parcelable {

        private String id;
        private String roomId;//频道号
        private String roomUrl;//推流播放地址
        private String lookbackPic;//回看封面
        private String lookbackRtmp;//rtmp回看地址
        private String lookbackFlv;//flv回看地址
        private String lookbackM3u8;//m3u8回看地址
        private String deptId;//所属单位id
        private String createTime;//创建时间
        private String createrUid;//创建人id
        private String editTime;//修改时间
        private String editorUid;//编辑人
        private String inputUrl;//推流地址
        private String liveId;//直播id
        private int specifications;//分辨率
        private int definition;//清晰度

        /**
         * Reads fourteen strings followed by two ints, mirroring writeToParcel slot for slot.
         */
        public TvRoomBean(Parcel in) {
            id = in.readString();
            roomId = in.readString();
            roomUrl = in.readString();
            lookbackPic = in.readString();
            lookbackRtmp = in.readString();
            lookbackFlv = in.readString();
            lookbackM3u8 = in.readString();
            deptId = in.readString();
            createTime = in.readString();
            createrUid = in.readString();
            editTime = in.readString();
            editorUid = in.readString();
            inputUrl = in.readString();
            liveId = in.readString();
            // The two int fields come last in the sequence. Reading them earlier would misread the
            // string slots before them.
            specifications = in.readInt();
            definition = in.readInt();
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreaterUid() {
            return createrUid;
        }

        public int getDefinition() {
            return definition;
        }

        public String getDeptId() {
            return deptId;
        }

        public String getEditTime() {
            return editTime;
        }

        public String getEditorUid() {
            return editorUid;
        }

        public String getId() {
            return id;
        }

        public String getInputUrl() {
            return inputUrl;
        }

        public String getLiveId() {
            return liveId;
        }

        public String getLookbackFlv() {
            return lookbackFlv;
        }

        public String getLookbackM3u8() {
            return lookbackM3u8;
        }

        public String getLookbackPic() {
            return lookbackPic;
        }

        public String getLookbackRtmp() {
            return lookbackRtmp;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getRoomUrl() {
            return roomUrl;
        }

        public int getSpecifications() {
            return specifications;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreaterUid(String createrUid) {
            this.createrUid = createrUid;
        }

        public void setDefinition(int definition) {
            this.definition = definition;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public void setEditTime(String editTime) {
            this.editTime = editTime;
        }

        public void setEditorUid(String editorUid) {
            this.editorUid = editorUid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInputUrl(String inputUrl) {
            this.inputUrl = inputUrl;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public void setLookbackFlv(String lookbackFlv) {
            this.lookbackFlv = lookbackFlv;
        }

        public void setLookbackM3u8(String lookbackM3u8) {
            this.lookbackM3u8 = lookbackM3u8;
        }

        public void setLookbackPic(String lookbackPic) {
            this.lookbackPic = lookbackPic;
        }

        public void setLookbackRtmp(String lookbackRtmp) {
            this.lookbackRtmp = lookbackRtmp;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setRoomUrl(String roomUrl) {
            this.roomUrl = roomUrl;
        }

        public void setSpecifications(int specifications) {
            this.specifications = specifications;
        }

        /**
         * Writes the id, room and address strings, then the audit fields, then specifications and
         * definition as ints. This order must stay in step with the TvRoomBean Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(roomId);
            dest.writeString(roomUrl);
            dest.writeString(lookbackPic);
            dest.writeString(lookbackRtmp);
            dest.writeString(lookbackFlv);
            dest.writeString(lookbackM3u8);
            dest.writeString(deptId);
            dest.writeString(createTime);
            dest.writeString(createrUid);
            dest.writeString(editTime);
            dest.writeString(editorUid);
            dest.writeString(inputUrl);
            dest.writeString(liveId);
            dest.writeInt(specifications);
            // Closes the TvRoomBean block. When nested, it is followed directly in the parcel by
            // Broadcast's showLive int.
            dest.writeInt(definition);
        }

        /**
         * Returns 0, as the outer class does, because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by Broadcast's readParcelable call and by any code that unparcels a TvRoomBean
         * directly, so it must remain public, static, final and named CREATOR.
         */
        public static final Creator<TvRoomBean> CREATOR = new Creator<TvRoomBean>() {
            @Override
            public TvRoomBean createFromParcel(Parcel in) {
                return new TvRoomBean(in);
            }

            @Override
            public TvRoomBean[]newArray(int size) {
                return new TvRoomBean[size];
            }
        };
    }


}
