/*
 * Holds one detail-page advertisement: ids and creation data, a group of data-prefixed fields
 * about the linked content, link and jump settings, two price strings and the smallApp fields.
 * Every getter returns its field as stored, and every setter overwrites it without validation or
 * conversion.
 */
package com.lorberex.beautifultv.mvp.model.entity;

/**
 * 详情广告
 */
public class DetailAd {

    private String createTime;

    private String createrUid;

    /**
     * This field and dataSource are int codes that start at 0 until set. The class gives no
     * meaning to any particular value.
     */
    private int dataContentType;

    private String dataDeptId;

    private String dataHeadpic1;

    private String dataId;

    private String dataObjId;

    private String dataObjName;

    private String dataPlatformId;

    private int dataSource;

    /**
     * This field and price are Strings, so any number parsing or price arithmetic must happen
     * elsewhere. Either one may be null.
     */
    private String discountPrice;

    private String id;

    /**
     * isJump, isSpecial, jumpType, linkType, objType and openType are plain ints with no range
     * check. Each starts at 0 and holds whatever value its setter last received.
     */
    private int isJump;

    private int isSpecial;

    private int jumpType;

    private int linkType;

    /**
     * Kept apart from dataObjId, with its own accessors. Nothing here keeps the two ids in step.
     */
    private String objId;

    private int objType;

    private int openType;

    /**
     * Stored exactly as given, with no URL parsing or format check here.
     */
    private String outUrl;

    private String ownVodPackId;

    private String price;

    /**
     * This field and smallAppUrl are separate Strings. The class does not require one to be set
     * when the other is.
     */
    private String smallAppId;

    private String smallAppUrl;

    private String specialPage;

    /**
     * An int defaulting to 0, with no limit on the values setState accepts.
     */
    private int state;

    private String templateId;

    public String getCreateTime() {
        return createTime;
    }

    public String getCreaterUid() {
        return createrUid;
    }

    public int getDataContentType() {
        return dataContentType;
    }

    public String getDataDeptId() {
        return dataDeptId;
    }

    public String getDataHeadpic1() {
        return dataHeadpic1;
    }

    public String getDataId() {
        return dataId;
    }

    public String getDataObjId() {
        return dataObjId;
    }

    public String getDataObjName() {
        return dataObjName;
    }

    public String getDataPlatformId() {
        return dataPlatformId;
    }

    public int getDataSource() {
        return dataSource;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getId() {
        return id;
    }

    public int getIsJump() {
        return isJump;
    }

    public int getIsSpecial() {
        return isSpecial;
    }

    public int getJumpType() {
        return jumpType;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getObjId() {
        return objId;
    }

    public int getObjType() {
        return objType;
    }

    public int getOpenType() {
        return openType;
    }

    public String getOutUrl() {
        return outUrl;
    }

    public String getOwnVodPackId() {
        return ownVodPackId;
    }

    public String getPrice() {
        return price;
    }

    public String getSmallAppId() {
        return smallAppId;
    }

    public String getSmallAppUrl() {
        return smallAppUrl;
    }

    public String getSpecialPage() {
        return specialPage;
    }

    public int getState() {
        return state;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreaterUid(String createrUid) {
        this.createrUid = createrUid;
    }

    public void setDataContentType(int dataContentType) {
        this.dataContentType = dataContentType;
    }

    public void setDataDeptId(String dataDeptId) {
        this.dataDeptId = dataDeptId;
    }

    public void setDataHeadpic1(String dataHeadpic1) {
        this.dataHeadpic1 = dataHeadpic1;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setDataObjId(String dataObjId) {
        this.dataObjId = dataObjId;
    }

    public void setDataObjName(String dataObjName) {
        this.dataObjName = dataObjName;
    }

    public void setDataPlatformId(String dataPlatformId) {
        this.dataPlatformId = dataPlatformId;
    }

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsJump(int isJump) {
        this.isJump = isJump;
    }

    public void setIsSpecial(int isSpecial) {
        this.isSpecial = isSpecial;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public void setOutUrl(String outUrl) {
        this.outUrl = outUrl;
    }

    public void setOwnVodPackId(String ownVodPackId) {
        this.ownVodPackId = ownVodPackId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSmallAppId(String smallAppId) {
        this.smallAppId = smallAppId;
    }

    public void setSmallAppUrl(String smallAppUrl) {
        this.smallAppUrl = smallAppUrl;
    }

    public void setSpecialPage(String specialPage) {
        this.specialPage = specialPage;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }
}
