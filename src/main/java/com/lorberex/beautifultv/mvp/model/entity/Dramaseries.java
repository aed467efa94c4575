/*
 * Holds one short-drama series record, its scalar fields plus a list of episode beans, and lets
 * Android pass it between components as a Parcelable. writeToParcel flattens the fields in a fixed
 * sequence, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence, so those two methods must always be edited together. Outside the Parcel path, values
 * arrive only through the setters, because the no-argument constructor assigns nothing. The nested
 * VodVideoListBean is a plain holder for one episode and is not itself Parcelable.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Description : 短剧列表
 */
public class Dramaseries implements Parcelable {
    /**
     * displayOrder is a String here but an int in VodVideoListBean, so series and episode ordering
     * values cannot be compared without converting one side first.
     */
    private String displayOrder; // 自定义排序
    private String displayOrderTime; // 排序时间
    private String id;
    private String channelId; // 频道id
    private String typeId; // 片种
    private String name; // 视频名称
    private String playTime; // 播出时间
    private String host; // 主持人
    /**
     * Boxed Boolean rather than boolean, so the flag has three states: true, false or null when
     * the source never supplied it.
     */
    private Boolean isHighlight; // 是否重点推荐
    /**
     * Same nullable Boolean handling as isHighlight, including the writeValue and readValue pair
     * used for parceling.
     */
    private Boolean isIntensive; // 是否重点视频
    private String pic; // 视频封面图片
    private String poster; // 视频海报
    private String price; // 视频价格
    private String unauthPrice; // 未授权价格
    private String year; // 拍摄年份 年份
    /**
     * Primitive ints such as region and total start at 0 when never set, so 0 cannot be told apart
     * from a value that was absent.
     */
    private int region; // 地区
    private int total; // 选集数量
    private String director; // 导演
    private String performer; // 表演者
    private String listPic1; // 竖版缩略图
    private String platformId;
    /**
     * An unset record reads 0 here, which matches neither listed state, so code that checks only
     * for 1 treats such a record as not on shelf.
     */
    private int state; // 1：上架 2：下架
    private String createTime; // 视频上传时间
    private String createrUid;
    private String editTime; // 视频更新时间
    private String editorUid;
    private int playMethod; // 播放方式
    private String listPic2;
    private String listPic3;
    private int auditOpinion;
    private String copyrightDeadline;
    private String content;
    private String programmeId;
    private String vodPackId;
    private String deptId;
    private String dramaSeriesId; // 视频id
    /**
     * Null until setVodVideoList runs; the setter stores the caller's list reference itself, so
     * later changes to that list show through getVodVideoList.
     */
    private List<VodVideoListBean> vodVideoList; // 视频集合

    public int getAuditOpinion() {
        return auditOpinion;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getContent() {
        return content;
    }

    public String getCopyrightDeadline() {
        return copyrightDeadline;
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

    public String getDirector() {
        return director;
    }

    public String getDisplayOrder() {
        return displayOrder;
    }

    public String getDisplayOrderTime() {
        return displayOrderTime;
    }

    public String getDramaSeriesId() {
        return dramaSeriesId;
    }

    public String getEditTime() {
        return editTime;
    }

    public String getEditorUid() {
        return editorUid;
    }

    /**
     * Returns the boxed field as is; when it is null, writing if (getHighlight()) at a call site
     * throws NullPointerException on unboxing.
     */
    public Boolean getHighlight() {
        return isHighlight;
    }

    public String getHost() {
        return host;
    }

    public String getId() {
        return id;
    }

    /**
     * Same null caution as getHighlight: compare with Boolean.TRUE.equals(...) when the flag may
     * be unset.
     */
    public Boolean getIntensive() {
        return isIntensive;
    }

    public String getListPic1() {
        return listPic1;
    }

    public String getListPic2() {
        return listPic2;
    }

    public String getListPic3() {
        return listPic3;
    }

    public String getName() {
        return name;
    }

    public String getPerformer() {
        return performer;
    }

    public String getPic() {
        return pic;
    }

    public String getPlatformId() {
        return platformId;
    }

    public int getPlayMethod() {
        return playMethod;
    }

    public String getPlayTime() {
        return playTime;
    }

    public String getPoster() {
        return poster;
    }

    public String getPrice() {
        return price;
    }

    public String getProgrammeId() {
        return programmeId;
    }

    public int getRegion() {
        return region;
    }

    public int getState() {
        return state;
    }

    public int getTotal() {
        return total;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getUnauthPrice() {
        return unauthPrice;
    }

    public String getVodPackId() {
        return vodPackId;
    }

    /**
     * Hands out the stored list itself, not a copy, so edits by the caller change this object's
     * episode list.
     */
    public List<VodVideoListBean> getVodVideoList() {
        return vodVideoList;
    }

    public String getYear() {
        return year;
    }

    public void setAuditOpinion(int auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCopyrightDeadline(String copyrightDeadline) {
        this.copyrightDeadline = copyrightDeadline;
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

    public void setDirector(String director) {
        this.director = director;
    }

    public void setDisplayOrder(String displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setDisplayOrderTime(String displayOrderTime) {
        this.displayOrderTime = displayOrderTime;
    }

    public void setDramaSeriesId(String dramaSeriesId) {
        this.dramaSeriesId = dramaSeriesId;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public void setEditorUid(String editorUid) {
        this.editorUid = editorUid;
    }

    public void setHighlight(Boolean highlight) {
        isHighlight = highlight;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntensive(Boolean intensive) {
        isIntensive = intensive;
    }

    public void setListPic1(String listPic1) {
        this.listPic1 = listPic1;
    }

    public void setListPic2(String listPic2) {
        this.listPic2 = listPic2;
    }

    public void setListPic3(String listPic3) {
        this.listPic3 = listPic3;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPerformer(String performer) {
        this.performer = performer;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setPlayMethod(int playMethod) {
        this.playMethod = playMethod;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProgrammeId(String programmeId) {
        this.programmeId = programmeId;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setUnauthPrice(String unauthPrice) {
        this.unauthPrice = unauthPrice;
    }

    public void setVodPackId(String vodPackId) {
        this.vodPackId = vodPackId;
    }

    public void setVodVideoList(List<VodVideoListBean> vodVideoList) {
        this.vodVideoList = vodVideoList;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * The write order here is the wire format: every value must be read back by the Parcel
     * constructor at the same position and with the matching read call, and adding a write without
     * the matching read shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.displayOrder);
        dest.writeString(this.displayOrderTime);
        dest.writeString(this.id);
        dest.writeString(this.channelId);
        dest.writeString(this.typeId);
        dest.writeString(this.name);
        dest.writeString(this.playTime);
        dest.writeString(this.host);
        // writeValue tags the value with its type, so a null flag survives the trip and comes back
        // as null; these two entries are the ninth and tenth values in the sequence, right after
        // host.
        dest.writeValue(this.isHighlight);
        dest.writeValue(this.isIntensive);
        dest.writeString(this.pic);
        dest.writeString(this.poster);
        dest.writeString(this.price);
        dest.writeString(this.unauthPrice);
        dest.writeString(this.year);
        // Int fields go through writeInt and must be read with readInt; mixing in a readString at
        // this position would misread the bytes that follow.
        dest.writeInt(this.region);
        dest.writeInt(this.total);
        dest.writeString(this.director);
        dest.writeString(this.performer);
        dest.writeString(this.listPic1);
        dest.writeString(this.platformId);
        dest.writeInt(this.state);
        dest.writeString(this.createTime);
        dest.writeString(this.createrUid);
        dest.writeString(this.editTime);
        dest.writeString(this.editorUid);
        dest.writeInt(this.playMethod);
        dest.writeString(this.listPic2);
        dest.writeString(this.listPic3);
        dest.writeInt(this.auditOpinion);
        dest.writeString(this.copyrightDeadline);
        dest.writeString(this.content);
        dest.writeString(this.programmeId);
        dest.writeString(this.vodPackId);
        dest.writeString(this.deptId);
        dest.writeString(this.dramaSeriesId);
    }

    /**
     * Leaves every reference field null and every int 0, so a bean built this way reports state 0
     * and total 0 until setters run.
     */
    public Dramaseries() {
    }

    /**
     * Each read advances the Parcel position, so this sequence has to mirror writeToParcel
     * exactly: the first read gives displayOrder, the ninth gives isHighlight, and so on down to
     * dramaSeriesId.
     */
    public Dramaseries(Parcel in) {
        this.displayOrder = in.readString();
        this.displayOrderTime = in.readString();
        this.id = in.readString();
        this.channelId = in.readString();
        this.typeId = in.readString();
        this.name = in.readString();
        this.playTime = in.readString();
        this.host = in.readString();
        // readValue returns an Object typed by the tag writeValue stored, so the cast to Boolean
        // holds because the matching write was a Boolean or null; passing Boolean's class loader
        // is enough for a platform type.
        this.isHighlight = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isIntensive = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.pic = in.readString();
        this.poster = in.readString();
        this.price = in.readString();
        this.unauthPrice = in.readString();
        this.year = in.readString();
        this.region = in.readInt();
        this.total = in.readInt();
        this.director = in.readString();
        this.performer = in.readString();
        this.listPic1 = in.readString();
        this.platformId = in.readString();
        this.state = in.readInt();
        this.createTime = in.readString();
        this.createrUid = in.readString();
        this.editTime = in.readString();
        this.editorUid = in.readString();
        this.playMethod = in.readInt();
        this.listPic2 = in.readString();
        this.listPic3 = in.readString();
        this.auditOpinion = in.readInt();
        this.copyrightDeadline = in.readString();
        this.content = in.readString();
        this.programmeId = in.readString();
        this.vodPackId = in.readString();
        this.deptId = in.readString();
        this.dramaSeriesId = in.readString();
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild Parcelable objects; renaming
     * or removing it stops instances from being unparceled.
     */
    public static final Creator<Dramaseries> CREATOR = new Creator<Dramaseries>() {
        @Override
        public Dramaseries createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes the values in the order
            // writeToParcel produced them.
            return new Dramaseries(source);
        }

        @Override
        public Dramaseries[] newArray(int size) {
            // Returns an array of the requested length with every slot null; the caller fills it.
            return new Dramaseries[size];
        }
    };

    /**
     * 0 declares that the flattened contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static nested class, so a bean carries no hidden reference to an outer Dramaseries and can
     * be created on its own.
     */
    public static class VodVideoListBean {


        private String currentNum; // 当前集
        /**
         * Int defaults matter for these codes: a bean whose canTry and charge were never set reads
         * as VIP-only and free.
         */
        private int canTry; // 0:VIP才能看 1：非VIP也可以看（试看）
        private int charge; // 0：免费 1：收费
        private String content; // 内容
        private String createTime; // 创建时间
        private String createrUid; // 创建人uid
        /**
         * Int here, unlike the String displayOrder of the enclosing series, so episodes can be
         * sorted numerically without parsing.
         */
        private int displayOrder; // 自定义排序
        private String displayOrderTime; // 排序时间
        private String editTime; // 编辑时间
        private String editorUid; // 编辑人
        /**
         * An unset bean reads 0 here, which the listed codes treat as the main feature rather than
         * a trailer or clip.
         */
        private int fragmentType; // 0：正片 1：花絮 2：预告片 3：片段
        private String id;
        private String insertTime; // 导入时间
        private String listPic1; // 竖版缩略图
        private String listPic2; // 横版缩略图
        private String listPic3;
        private String name; // 名称
        private String pic; // 图片
        private String platformId;
        private String schoolId;
        /**
         * Same 1 and 2 codes as the series-level state; 0 from an unset bean matches neither.
         */
        private int state; // 1：上架 2：下架
        private String summary; // 简介
        private String tags; // 标签
        /**
         * tryVideoInfoId and videoInfoId are separate strings; nothing in this class links them to
         * canTry.
         */
        private String tryVideoInfoId;
        private String videoInfoId;


        private int auditOpinion;

        public int getAuditOpinion() {
            return auditOpinion;
        }

        public int getCanTry() {
            return canTry;
        }

        public int getCharge() {
            return charge;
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

        public String getCurrentNum() {
            return currentNum;
        }

        public int getDisplayOrder() {
            return displayOrder;
        }

        public String getDisplayOrderTime() {
            return displayOrderTime;
        }

        /**
         * Reads the dramaSeriesId field declared at the bottom of the class; Java resolves fields
         * regardless of where they are declared.
         */
        public String getDramaSeriesId() {
            return dramaSeriesId;
        }

        public String getEditTime() {
            return editTime;
        }

        public String getEditorUid() {
            return editorUid;
        }

        public int getFragmentType() {
            return fragmentType;
        }

        public String getId() {
            return id;
        }

        public String getInsertTime() {
            return insertTime;
        }

        public String getListPic1() {
            return listPic1;
        }

        public String getListPic2() {
            return listPic2;
        }

        public String getListPic3() {
            return listPic3;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getPlatformId() {
            return platformId;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public int getState() {
            return state;
        }

        public String getSummary() {
            return summary;
        }

        public String getTags() {
            return tags;
        }

        public String getTryVideoInfoId() {
            return tryVideoInfoId;
        }

        public String getVideoInfoId() {
            return videoInfoId;
        }

        public void setAuditOpinion(int auditOpinion) {
            this.auditOpinion = auditOpinion;
        }

        public void setCanTry(int canTry) {
            this.canTry = canTry;
        }

        public void setCharge(int charge) {
            this.charge = charge;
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

        public void setCurrentNum(String currentNum) {
            this.currentNum = currentNum;
        }

        public void setDisplayOrder(int displayOrder) {
            this.displayOrder = displayOrder;
        }

        public void setDisplayOrderTime(String displayOrderTime) {
            this.displayOrderTime = displayOrderTime;
        }

        public void setDramaSeriesId(String dramaSeriesId) {
            this.dramaSeriesId = dramaSeriesId;
        }

        public void setEditTime(String editTime) {
            this.editTime = editTime;
        }

        public void setEditorUid(String editorUid) {
            this.editorUid = editorUid;
        }

        public void setFragmentType(int fragmentType) {
            this.fragmentType = fragmentType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInsertTime(String insertTime) {
            this.insertTime = insertTime;
        }

        public void setListPic1(String listPic1) {
            this.listPic1 = listPic1;
        }

        public void setListPic2(String listPic2) {
            this.listPic2 = listPic2;
        }

        public void setListPic3(String listPic3) {
            this.listPic3 = listPic3;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPlatformId(String platformId) {
            this.platformId = platformId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setTryVideoInfoId(String tryVideoInfoId) {
            this.tryVideoInfoId = tryVideoInfoId;
        }

        public void setVideoInfoId(String videoInfoId) {
            this.videoInfoId = videoInfoId;
        }

        /**
         * Declared after the accessors; its position has no effect on getDramaSeriesId and
         * setDramaSeriesId above.
         */
        private String dramaSeriesId; // 视频id
    }
}
