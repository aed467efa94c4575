/*
 * Holds one content item from the server, such as a story, a live or video entry, or a page-module
 * entry, as a flat set of fields that Gson fills from JSON and that Android moves between
 * components as a Parcelable. Gson binds fields by name through the no-argument constructor and
 * uses the @SerializedName key wherever the JSON name differs from the field name. writeToParcel
 * and the Parcel constructor copy a fixed subset of fields in one shared order, putting a presence
 * byte before each nullable Integer, and CREATOR hands each read to that constructor. Lists,
 * nested objects and a few image fields are outside that subset, while toString renders the whole
 * object as JSON.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

/**
 * Mutable value holder: the public fields and the setters write the same storage, so callers can
 * change state without going through an accessor. Instances nest, because anchors and dataItems
 * hold further Article objects.
 */
public class Article implements Parcelable {

    /**
     * Android looks up this public static CREATOR to rebuild instances. createFromParcel hands all
     * reading to the Parcel constructor, so the read order is kept there and nowhere else.
     */
    public static final Parcelable.Creator<Article> CREATOR = new Parcelable.Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel source) {
            return new Article(source);
        }

        @Override
        public Article[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it
            // when it unparcels a typed array of articles.
            return new Article[size];
        }
    };
    private String commentUrl;   //评论的URL
    private String shortTitle;  //短标题
    //类型 1图文、2直播、3视频、4音频、5专题、6问政、7图集、8滚动''10区域学校
    public String type;
    private String titleSuffix; //标题附加内容后缀
    public String outUrl;  //跳转的链接地址
    public String createrUid;  //创建者uid
    private String titlePrefix; //标题附加内容前缀
    /**
     * 数据状态: 0删除,1启用,2禁用,3草稿,4待发布
     */
    public int state;
    //此内容获取的接口来源(非接口字段，只是给阅读添加的一个显示字段)
    private String interfaceSource;
    public String quotePositionId;//排列位置
    //视频百科预置字段（各个公告，历史典故的prefix字段）
    private String prefixUrl;
    /**
     * Like most identifiers in this class, this is kept as a String. Gson's string adapter also
     * accepts a JSON number or boolean for such fields and stores its text form.
     */
    public String deptId;
    public int titlePosition;
    public String appPlatformId;
    /**
     * Filled only by Gson or setDraftSections. It is not in the parcel stream, so a copy rebuilt
     * from a Parcel has it null.
     */
    public List<VideoSection> draftSections;//初稿
    /**
     * 用来进行页面逻辑的字段，非接口字段
     */
    private boolean isOld; //是否为旧的数据
    /**
     * Each anchor is itself an Article, so both Gson parsing and toString recurse into it. It is
     * not parcelled and comes back null after unparcelling.
     */
    private List<Article> anchors;//切片字段 直播用到
    public String title;
    /**
     * Gson accepts either the createTime or the insertTime JSON key for this field and always
     * writes it back as createTime. If a payload carries both keys, the value read last wins.
     */
    @SerializedName(value = "createTime", alternate = {"insertTime"})
    public String createTime;//创建时间
    /**
     * Boxed with a default of 0. Because Gson runs the no-argument constructor first, a payload
     * without this key leaves 0, but an explicit JSON null stores null. The parcel code therefore
     * guards it with a presence flag.
     */
    public Integer contentType = 0;
    public String description;
    /**
     * headpic, headPic1 and listPic1 bind to those exact JSON keys. Gson matches keys
     * case-sensitively, so headPic1 and headpic1 are separate values. None of these three is in
     * the parcel stream.
     */
    public String headpic;
    public String headPic1;
    public String listPic1;
    /**
     * This is the lower-case image field that getHeadpic1, setHeadpic1 and the parcel code use,
     * not headPic1 above.
     */
    public String headpic1;
    /**
     * Nested object filled only by Gson or its setter. It is not parcelled and is null on an
     * unparcelled copy.
     */
    public VideoInfo baseVideoInfoObj;//点播视频上的入库数据
    public Integer dataSource = 0;//数据来源:0本地创建,1推荐新闻,2互动参与,3头条同步
    public String headpic2;
    public String headpic3;
    public String source;
    public String content;
    //默认值等于0  类型
    public Integer objType = 0;
    public boolean isHot;//是否热门新闻
    /**
     * Default 0 like the other boxed counters. It is parcelled behind a presence byte, so a null
     * value survives a round trip as null.
     */
    public Integer commentNum = 0;
    public String tabs;
    public String id;
    public String tabsColor;
    public String tag;//置顶新闻附加标签
    /**
     * An Integer counter, unlike clickCount below, which is held as text. Both are parcelled, but
     * only this one goes behind a presence byte.
     */
    public Integer virtualClickCount = 0;//虚拟点击数
    /**
     * Parcelled as the only long in the stream, so its read and write calls must stay writeLong
     * and readLong.
     */
    public long videoLength; //视频长度，秒为单位
    public int comment;//评论开关
    /**
     * Kept as a String code rather than a boolean, so callers compare text and not true or false.
     */
    public String isProUser; // 0是非 1是
    public String platformId;//平台Id
    public String bbsUrl;
    public boolean showTitleDivider;//标题下划线
    public String videoOrAudio;
    /**
     * Boxed without a default, so it starts null. In that case the parcel holds only the presence
     * byte 0, and no int is written for it.
     */
    public Integer topOrder;//top值
    public String contentSource;//创建来源
    public String deptPic;
    public String deptName;
    public String deptContent;
    public String moreTitle2;// 新闻图文 -点播图片模式
    public String videoId;//根据这个视频id请求接口获取视频的url
    public String videoUrl;//手动添加的视频url

    public int linkType; // 0分栏,1站内自编文章,2站外文章,3嵌入多媒体,4,0轮播文字

    public int openType; // 打开方式 轮播文字 0内部 1外部
    public String country;
    public String headpic4;
    /**
     * Held as text even though it counts clicks, so numeric work on it needs parsing. A null value
     * parcels as null through writeString.
     */
    public String clickCount;
    public String keywords;
    public String editorUid;
    public String city;
    public String displayOrder;
    public String templateId;
    public String editTime;
    public String shareImg;
    public String province;
    public String voidScale;
    public String programId;
    public String moreUrl; // 新闻图文 -点播图片模式
    public String appOutUrl;//移动端对外连接
    public String smallAppUrl;//小程序地址
    public String smallAppId;//小程序Id
    public String deptDesc;
    public String tags;
    /**
     * This and the two price fields are plain strings, not numbers. No arithmetic or format check
     * is done on them here.
     */
    public String ownVodPackId;// 点播所属打包点播Id
    public String price;// VOD价格
    public String discountPrice;// VOD优惠价
    public String schoolId;
    public String channelId;
    public String lat;
    /**
     * Primitive int, so a missing JSON key leaves 0 and the parcel writes it without a presence
     * byte.
     */
    public int auditOpinion;
    public String address;
    public String lng;
    public String author;
    public String reporter;//记者
    public String appointVideo;
    public String objId;
    /**
     * Filled only by Gson or setMultiImgs. It is not parcelled, so it is null after a parcel round
     * trip.
     */
    private List<String> multiImgs;
    private    String    tabText;
    private    String    tabImg;
    /**
     * The annotation repeats the field's own name. This pins the JSON key to videoInfoId even if
     * the Java field is later renamed.
     */
    @SerializedName("videoInfoId")
    public String videoInfoId;//点播视频ID
    /**
     * Both this list and dataItems below are outside the parcel stream. dataItems holds nested
     * Article objects, which toString serializes in full.
     */
    private List<TabItemEntity> tabItems;
    private List<Article> dataItems;
    /**
     * Stored as an int flag rather than a boolean, so any integer from the JSON is kept as it is.
     * It is parcelled with writeInt.
     */
    private int isSpecial;
    private String specialPage;
    /**
     * Parcelled as a single byte, 1 for true and 0 for false.
     */
    private boolean isPush;
    private String maoDianId;
    /**
     * In this group of fields the JSON keys differ from the field names. Renaming a field leaves
     * the JSON format unchanged, but editing an annotation string changes which key Gson reads.
     */
    @SerializedName("pageId")
    public String newsPagePageId;//页面id
    @SerializedName("pageName")
    public String newsPagePageName;//页面名称
    @SerializedName("titleColor")
    public String newsPageTitleColor    ;//    新闻标题颜色
    @SerializedName("moreColor")
    public String newsPageMoreColor    ;//    更多按钮颜色
    @SerializedName("num")
    public String newsPageNum    ;//    文章显示篇数
    @SerializedName("moreTitle")
    public String newsPageMoreTitle    ;// 更多按钮名称
    /**
     * Kept as a String even though its name reads like a flag, and parcelled with writeString.
     */
    private String isDept;
    private String baseColumnId;
    private String scrollTextType;
    private String scrollTextImg;

    /**
     * Bound to the bare JSON key name, so a payload's name value lands here and not in title.
     */
    @SerializedName("name")
    public String newsPageName;//模块分栏名称
    @SerializedName("relationId")
    public String newsPageRelationId    ;// 栏目id
    /**
     * Separate from baseColumnId further down; each is parcelled in its own slot.
     */
    public String columnId;
    private String frontPage;

    /**
     * The private page-logic fields from here down are still parcelled. Only the lists,
     * baseVideoInfoObj, isOld and the three image fields above are left out.
     */
    private int jumpType;//跳转类型 0=只能给内部用，1跳列表页，2跳文章，3跳专题
    private int isJump;//判断是否跳转(是否有数据) 0 1
    /**
     * In the parcel stream it sits right after appPlatformId, far from where it is declared.
     * Parcel position follows the read and write sequences, not the order of declaration.
     */
    private String voteSubjectId;// 调查-投票

    /**
     * Gson uses this constructor, so the declared defaults, such as 0 for the boxed counters, are
     * in place before JSON values overwrite them.
     */
    public Article() {
    }

    public String getQuotePositionId() {
        return quotePositionId;
    }

    public void setQuotePositionId(String quotePositionId) {
        this.quotePositionId = quotePositionId;
    }

    public String getTitleSuffix() {
        return titleSuffix;
    }

    public void setTitleSuffix(String titleSuffix) {
        this.titleSuffix = titleSuffix;
    }

    public String getTitlePrefix() {
        return titlePrefix;
    }

    public void setTitlePrefix(String titlePrefix) {
        this.titlePrefix = titlePrefix;
    }

    public String getCommentUrl() {
        return commentUrl;
    }

    public void setCommentUrl(String commentUrl) {
        this.commentUrl = commentUrl;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOutUrl() {
        return outUrl;
    }

    public void setOutUrl(String outUrl) {
        this.outUrl = outUrl;
    }

    public String getCreaterUid() {
        return createrUid;
    }

    public void setCreaterUid(String createrUid) {
        this.createrUid = createrUid;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getPrefixUrl() {
        return prefixUrl;
    }

    public void setPrefixUrl(String prefixUrl) {
        this.prefixUrl = prefixUrl;
    }

    public String getNewsPageTitleColor() {
        return newsPageTitleColor;
    }

    public void setNewsPageTitleColor(String newsPageTitleColor) {
        this.newsPageTitleColor = newsPageTitleColor;
    }

    public String getNewsPageMoreTitle() {
        return newsPageMoreTitle;
    }

    public void setNewsPageMoreTitle(String newsPageMoreTitle) {
        this.newsPageMoreTitle = newsPageMoreTitle;
    }

    public String getNewsPageNum() {
        return newsPageNum;
    }

    public void setNewsPageNum(String newsPageNum) {
        this.newsPageNum = newsPageNum;
    }

    public String getNewsPageMoreColor() {
        return newsPageMoreColor;
    }

    public void setNewsPageMoreColor(String newsPageMoreColor) {
        this.newsPageMoreColor = newsPageMoreColor;
    }

    public String getNewsPageName() {
        return newsPageName;
    }

    public void setNewsPageName(String newsPageName) {
        this.newsPageName = newsPageName;
    }

    public String getNewsPageRelationId() {
        return newsPageRelationId;
    }

    public void setNewsPageRelationId(String newsPageRelationId) {
        this.newsPageRelationId = newsPageRelationId;
    }

    public String getNewsPagePageId() {
        return newsPagePageId;
    }

    public void setNewsPagePageId(String newsPagePageId) {
        this.newsPagePageId = newsPagePageId;
    }

    public String getNewsPagePageName() {
        return newsPagePageName;
    }

    public void setNewsPagePageName(String newsPagePageName) {
        this.newsPagePageName = newsPagePageName;
    }

    /**
     * Used for page logic only. It is not parcelled, so it reads false on an unparcelled copy.
     */
    public boolean isOld() {
        return isOld;
    }

    public void setOld(boolean old) {
        isOld = old;
    }

    public int getTitlePosition() {
        return titlePosition;
    }

    public void setTitlePosition(int titlePosition) {
        this.titlePosition = titlePosition;
    }

    public List<VideoSection> getDraftSections() {
        return draftSections;
    }

    public void setDraftSections(List<VideoSection> draftSections) {
        this.draftSections = draftSections;
    }

    public String getVideoInfoId() {
        return videoInfoId;
    }

    public void setVideoInfoId(String videoInfoId) {
        this.videoInfoId = videoInfoId;
    }

    public String getAppPlatformId() {
        return appPlatformId;
    }

    public void setAppPlatformId(String appPlatformId) {
        this.appPlatformId = appPlatformId;
    }

    public Integer getDataSource() {
        return dataSource;
    }

    public void setDataSource(Integer dataSource) {
        this.dataSource = dataSource;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The parameter is named remark but it is stored in description, the field Gson binds to the
     * description key.
     */
    public void setDescription(String remark) {
        this.description = remark;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so adding, removing or moving a read without the same change in writeToParcel shifts
     * every later value into the wrong field. Field initializers have already run before this
     * body, and each read overwrites them.
     */
    public Article(Parcel in) {
        commentUrl = in.readString();
        shortTitle = in.readString();
        type = in.readString();
        titleSuffix = in.readString();
        outUrl = in.readString();
        createrUid = in.readString();
        titlePrefix = in.readString();
        // state is a primitive int, so it is read directly with no presence byte.
        state = in.readInt();
        interfaceSource = in.readString();
        quotePositionId = in.readString();
        prefixUrl = in.readString();
        deptId = in.readString();
        newsPageTitleColor = in.readString();
        newsPageMoreTitle = in.readString();
        newsPageNum = in.readString();
        newsPageMoreColor = in.readString();
        newsPageName = in.readString();
        newsPageRelationId = in.readString();
        newsPagePageId = in.readString();
        newsPagePageName = in.readString();
        videoInfoId = in.readString();
        appPlatformId = in.readString();
        // Read here, right after appPlatformId, to mirror its position in writeToParcel rather
        // than its declaration order.
        voteSubjectId = in.readString();
        titlePosition = in.readInt();
        // Presence byte for a nullable Integer: 0 means the writer stored null and no int follows,
        // and any other value means the next int is the value. For example, dataSource 3 arrives
        // as byte 1 and then int 3, while a null dataSource arrives as byte 0 alone.
        if (in.readByte() == 0) {
            dataSource = null;
        } else {
            dataSource = in.readInt();
        }
        // contentType and objType use the same flag scheme. Skipping the flag read would consume
        // it as part of the following int.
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
        // Only headpic1 to headpic3 are read at this point; headpic4 comes much later in the
        // stream.
        headpic1 = in.readString();
        headpic2 = in.readString();
        headpic3 = in.readString();
        createTime = in.readString();
        // virtualClickCount, commentNum and topOrder each use the same flag-then-int pattern, and
        // tag sits between the last two.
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
        deptPic = in.readString();
        deptName = in.readString();
        deptContent = in.readString();
        source = in.readString();
        content = in.readString();
        tabs = in.readString();
        // Booleans travel as one byte, and any nonzero byte reads as true.
        isHot = in.readByte() != 0;
        tabsColor = in.readString();
        // Must stay readLong to match writeLong. A long takes more room in the Parcel than an int,
        // so an int read here would leave every later value offset.
        videoLength = in.readLong();
        showTitleDivider = in.readByte() != 0;
        videoOrAudio = in.readString();
        country = in.readString();
        headpic4 = in.readString();
        clickCount = in.readString();
        keywords = in.readString();
        editorUid = in.readString();
        city = in.readString();
        columnId = in.readString();
        displayOrder = in.readString();
        videoId = in.readString();
        editTime = in.readString();
        shareImg = in.readString();
        videoUrl = in.readString();
        province = in.readString();
        voidScale = in.readString();
        schoolId = in.readString();
        channelId = in.readString();
        lat = in.readString();
        // auditOpinion, comment, linkType, openType, isSpecial, isJump and jumpType are the
        // primitive ints in the stream and have no presence flags.
        auditOpinion = in.readInt();
        address = in.readString();
        lng = in.readString();
        author = in.readString();
        appointVideo = in.readString();
        bbsUrl = in.readString();
        reporter = in.readString();
        platformId = in.readString();
        isProUser = in.readString();
        comment = in.readInt();
        programId = in.readString();
        // This slot also holds whatever setBooleanShow stored, because both accessors share
        // moreTitle2.
        moreTitle2 = in.readString();
        templateId = in.readString();
        moreUrl = in.readString();
        appOutUrl = in.readString();
        smallAppUrl = in.readString();
        smallAppId = in.readString();
        deptDesc = in.readString();
        tags = in.readString();
        ownVodPackId = in.readString();
        price = in.readString();
        discountPrice = in.readString();
        linkType = in.readInt();
        openType = in.readInt();
        scrollTextType = in.readString();
        scrollTextImg = in.readString();
        tabText = in.readString();
        tabImg = in.readString();
        isSpecial = in.readInt();
        specialPage = in.readString();
        // Same one-byte boolean form as isHot and showTitleDivider.
        isPush = in.readByte() != 0;
        isDept = in.readString();
        frontPage = in.readString();
        maoDianId = in.readString();
        isJump = in.readInt();
        jumpType = in.readInt();
        // Last value in the stream. A new field must be added at the same position both here and
        // in writeToParcel.
        baseColumnId = in.readString();
    }

    public Integer getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(Integer commentNum) {
        this.commentNum = commentNum;
    }

    public Integer getObjType() {
        return objType;
    }

    public void setObjType(Integer objType) {
        this.objType = objType;
    }

    public Integer getVirtualClickCount() {
        return virtualClickCount;
    }

    public void setVirtualClickCount(Integer virtualClickCount) {
        this.virtualClickCount = virtualClickCount;
    }

    public String getClickCount() {
        return clickCount;
    }

    public void setClickCount(String clickCount) {
        this.clickCount = clickCount;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Integer getTopOrder() {
        return topOrder;
    }

    public void setTopOrder(Integer topOrder) {
        this.topOrder = topOrder;
    }

    public VideoInfo getBaseVideoInfoObj() {
        return baseVideoInfoObj;
    }

    public void setBaseVideoInfoObj(VideoInfo baseVideoInfoObj) {
        this.baseVideoInfoObj = baseVideoInfoObj;
    }

    public String getContentSource() {
        return contentSource;
    }

    public void setContentSource(String contentSource) {
        this.contentSource = contentSource;
    }

    public String getDeptPic() {
        return deptPic;
    }

    public void setDeptPic(String deptPic) {
        this.deptPic = deptPic;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptContent() {
        return deptContent;
    }

    public void setDeptContent(String deptContent) {
        this.deptContent = deptContent;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTabs() {
        return tabs;
    }

    public void setTabs(String tabs) {
        this.tabs = tabs;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public String getTabsColor() {
        return tabsColor;
    }

    public void setTabsColor(String tabsColor) {
        this.tabsColor = tabsColor;
    }

    public long getVideoLength() {
        return videoLength;
    }

    public void setVideoLength(long videoLength) {
        this.videoLength = videoLength;
    }

    public String getVideoOrAudio() {
        return videoOrAudio;
    }

    public void setVideoOrAudio(String videoOrAudio) {
        this.videoOrAudio = videoOrAudio;
    }

    public boolean isShowTitleDivider() {
        return showTitleDivider;
    }

    public void setShowTitleDivider(boolean showTitleDivider) {
        this.showTitleDivider = showTitleDivider;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public int getComment() {
        return comment;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getHeadpic1() {
        return headpic1;
    }

    public void setHeadpic1(String headpic1) {
        this.headpic1 = headpic1;
    }

    public String getHeadpic2() {
        return headpic2;
    }

    public void setHeadpic2(String headpic2) {
        this.headpic2 = headpic2;
    }

    public String getHeadpic3() {
        return headpic3;
    }

    public void setHeadpic3(String headpic3) {
        this.headpic3 = headpic3;
    }

    public String getHeadpic4() {
        return headpic4;
    }

    public void setHeadpic4(String headpic4) {
        this.headpic4 = headpic4;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getEditorUid() {
        return editorUid;
    }

    public void setEditorUid(String editorUid) {
        this.editorUid = editorUid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(String displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getEditTime() {
        return editTime;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public List<Article> getAnchors() {
        return anchors;
    }

    public void setAnchors(List<Article> anchors) {
        this.anchors = anchors;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getVoidScale() {
        return voidScale;
    }

    public void setVoidScale(String voidScale) {
        this.voidScale = voidScale;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public int getAuditOpinion() {
        return auditOpinion;
    }

    public void setAuditOpinion(int auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAppointVideo() {
        return appointVideo;
    }

    public void setAppointVideo(String appointVideo) {
        this.appointVideo = appointVideo;
    }

    public String getBbsUrl() {
        return bbsUrl;
    }

    public void setBbsUrl(String bbsUrl) {
        this.bbsUrl = bbsUrl;
    }

    public String getReporter() {
        return reporter;
    }

    public void setReporter(String reporter) {
        this.reporter = reporter;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public String getIsProUser() {
        return isProUser;
    }

    public void setIsProUser(String isProUser) {
        this.isProUser = isProUser;
    }

    public List<String> getMultiImgs() {
        return multiImgs;
    }

    public void setMultiImgs(List<String> multiImgs) {
        this.multiImgs = multiImgs;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public List<TabItemEntity> getTabItems() {
        return tabItems;
    }

    public void setTabItems(List<TabItemEntity> tabItems) {
        this.tabItems = tabItems;
    }

    public String getTabText() {
        return tabText;
    }

    public void setTabText(String tabText) {
        this.tabText = tabText;
    }

    public String getTabImg() {
        return tabImg;
    }

    public void setTabImg(String tabImg) {
        this.tabImg = tabImg;
    }

    public String getScrollTextImg() {
        return scrollTextImg;
    }

    public void setScrollTextImg(String scrollTextImg) {
        this.scrollTextImg = scrollTextImg;
    }

    public String getScrollTextType() {
        return scrollTextType;
    }

    public void setScrollTextType(String scrollTextType) {
        this.scrollTextType = scrollTextType;
    }

    public String getMoreTitle2() {
        return moreTitle2;
    }

    public void setMoreTitle2(String moreTitle2) {
        this.moreTitle2 = moreTitle2;
    }

    /**
     * Returns moreTitle2, the same storage that getMoreTitle2 returns; this name has no field of
     * its own.
     */
    public String getBooleanShow() {
        return moreTitle2;
    }

    /**
     * Writes moreTitle2, so the change also shows through getMoreTitle2 and in the parcelled
     * moreTitle2 slot.
     */
    public void setBooleanShow(String booleanShow) {
        this.moreTitle2 = booleanShow;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getMoreUrl() {
        return moreUrl;
    }

    public void setMoreUrl(String moreUrl) {
        this.moreUrl = moreUrl;
    }

    /**
     * Returns the held list itself, not a copy, so a caller's changes to it show in this object.
     */
    public List<Article> getDataItems() {
        return dataItems;
    }

    /**
     * Stores the caller's list reference as it is, and null is accepted.
     */
    public void setDataItems(List<Article> dataItems) {
        this.dataItems = dataItems;
    }

    public String getAppOutUrl() {
        return appOutUrl;
    }

    public void setAppOutUrl(String appOutUrl) {
        this.appOutUrl = appOutUrl;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getSmallAppUrl() {
        return smallAppUrl;
    }

    public void setSmallAppUrl(String smallAppUrl) {
        this.smallAppUrl = smallAppUrl;
    }

    public String getSmallAppId() {
        return smallAppId;
    }

    public void setSmallAppId(String smallAppId) {
        this.smallAppId = smallAppId;
    }

    public String getDeptDesc() {
        return deptDesc;
    }

    public void setDeptDesc(String deptDesc) {
        this.deptDesc = deptDesc;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getOwnVodPackId() {
        return ownVodPackId;
    }

    public void setOwnVodPackId(String ownVodPackId) {
        this.ownVodPackId = ownVodPackId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public String getBaseColumnId() {
        return baseColumnId;
    }

    public void setBaseColumnId(String baseColumnId) {
        this.baseColumnId = baseColumnId;
    }

    public int getIsSpecial() {
        return isSpecial;
    }

    public void setIsSpecial(int isSpecial) {
        this.isSpecial = isSpecial;
    }

    public String getSpecialPage() {
        return specialPage;
    }

    public void setSpecialPage(String specialPage) {
        this.specialPage = specialPage;
    }

    public boolean isPush() {
        return isPush;
    }

    public void setPush(boolean push) {
        isPush = push;
    }

    public String getIsDept() {
        return isDept;
    }

    public void setIsDept(String isDept) {
        this.isDept = isDept;
    }

    public String getFrontPage() {
        return frontPage;
    }

    public void setFrontPage(String frontPage) {
        this.frontPage = frontPage;
    }

    public String getMaoDianId() {
        return maoDianId;
    }

    public void setMaoDianId(String maoDianId) {
        this.maoDianId = maoDianId;
    }

    public String getVoteSubjectId() {
        return voteSubjectId;
    }

    public void setVoteSubjectId(String voteSubjectId) {
        this.voteSubjectId = voteSubjectId;
    }

    public int getIsJump() {
        return isJump;
    }

    public void setIsJump(int isJump) {
        this.isJump = isJump;
    }

    public String getInterfaceSource() {
        return interfaceSource;
    }

    public void setInterfaceSource(String interfaceSource) {
        this.interfaceSource = interfaceSource;
    }

    @Override
    @NonNull
    public String toString() {
        // Serializes every non-static, non-transient field through Gson, including nested anchors,
        // dataItems and the fields left out of the parcel. Its output therefore differs from what
        // a parcel round trip preserves.
        return GsonUtils.toJson(this);
    }

    @Override
    public int describeContents() {
        // 0 means the flattened data holds no file descriptors; everything written here is strings
        // and numbers.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(commentUrl);
        dest.writeString(shortTitle);
        dest.writeString(type);
        dest.writeString(titleSuffix);
        dest.writeString(outUrl);
        dest.writeString(createrUid);
        dest.writeString(titlePrefix);
        dest.writeInt(state);
        dest.writeString(interfaceSource);
        dest.writeString(quotePositionId);
        dest.writeString(prefixUrl);
        dest.writeString(deptId);
        dest.writeString(newsPageTitleColor);
        dest.writeString(newsPageMoreTitle);
        dest.writeString(newsPageNum);
        dest.writeString(newsPageMoreColor);
        dest.writeString(newsPageName);
        dest.writeString(newsPageRelationId);
        dest.writeString(newsPagePageId);
        dest.writeString(newsPagePageName);
        dest.writeString(videoInfoId);
        dest.writeString(appPlatformId);
        // Written directly after appPlatformId to match the read side; moving it on one side only
        // misaligns every later slot.
        dest.writeString(voteSubjectId);
        dest.writeInt(titlePosition);
        // Presence byte, then the value, for each nullable Integer. With the declared defaults, a
        // freshly built object writes byte 1 and then int 0 here.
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
        // A null counter writes only byte 0, so the reader's matching flag check is what keeps the
        // next string in place.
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
        dest.writeString(contentSource);
        dest.writeString(deptPic);
        dest.writeString(deptName);
        dest.writeString(deptContent);
        dest.writeString(source);
        dest.writeString(content);
        dest.writeString(tabs);
        // Booleans are written as 1 or 0 and read back with a nonzero test.
        dest.writeByte((byte) (isHot ? 1 : 0));
        dest.writeString(tabsColor);
        // The only writeLong in the stream, matched by readLong in the constructor.
        dest.writeLong(videoLength);
        dest.writeByte((byte) (showTitleDivider ? 1 : 0));
        dest.writeString(videoOrAudio);
        dest.writeString(country);
        dest.writeString(headpic4);
        dest.writeString(clickCount);
        dest.writeString(keywords);
        dest.writeString(editorUid);
        dest.writeString(city);
        dest.writeString(columnId);
        dest.writeString(displayOrder);
        dest.writeString(videoId);
        dest.writeString(editTime);
        dest.writeString(shareImg);
        dest.writeString(videoUrl);
        dest.writeString(province);
        dest.writeString(voidScale);
        dest.writeString(schoolId);
        dest.writeString(channelId);
        dest.writeString(lat);
        dest.writeInt(auditOpinion);
        dest.writeString(address);
        dest.writeString(lng);
        dest.writeString(author);
        dest.writeString(appointVideo);
        dest.writeString(bbsUrl);
        dest.writeString(reporter);
        dest.writeString(platformId);
        dest.writeString(isProUser);
        dest.writeInt(comment);
        dest.writeString(programId);
        // Carries moreTitle2, which is also what setBooleanShow writes.
        dest.writeString(moreTitle2);
        dest.writeString(templateId);
        dest.writeString(moreUrl);
        dest.writeString(appOutUrl);
        dest.writeString(smallAppUrl);
        dest.writeString(smallAppId);
        dest.writeString(deptDesc);
        dest.writeString(tags);
        dest.writeString(ownVodPackId);
        dest.writeString(price);
        dest.writeString(discountPrice);
        // linkType and openType are written as plain ints, so 0 is what an object created without
        // them carries.
        dest.writeInt(linkType);
        dest.writeInt(openType);
        dest.writeString(scrollTextType);
        dest.writeString(scrollTextImg);
        dest.writeString(tabText);
        dest.writeString(tabImg);
        dest.writeInt(isSpecial);
        dest.writeString(specialPage);
        // isPush is written as one byte among the trailing page-logic fields.
        dest.writeByte((byte) (isPush ? 1 : 0));
        dest.writeString(isDept);
        dest.writeString(frontPage);
        dest.writeString(maoDianId);
        dest.writeInt(isJump);
        dest.writeInt(jumpType);
        // Final value, matched by the last read in the Parcel constructor; the two sequences must
        // end together.
        dest.writeString(baseColumnId);
    }
}
