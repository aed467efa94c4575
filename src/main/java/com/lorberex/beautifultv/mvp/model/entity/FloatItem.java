/*
 * Holds one floating-badge record as plain fields with getters and setters and no other logic.
 * Several fields hold numeric or string codes whose meanings are given in their own comments, and
 * none of the setters checks that a code lies in its listed range or agrees with the other fields,
 * so any value received is kept as is. Because most codes are ints, an item whose field was never
 * set reads 0, which for several fields is itself a listed code.
 */
package com.lorberex.beautifultv.mvp.model.entity;

/**
 * Description : 浮标
 */
public class FloatItem {
    private String createTime;
    private String createrUid;
    /**
     * An item with this field never set reads 0, the first listed content type, rather than an
     * "unknown" value.
     */
    private int dataContentType; // 数据内容类型 0-栏目；1-频道；2-点播；3-直播；4-H5;5-广告；6-浮标；
    private String dataDeptId;
    private String dataObjId;
    private String dataObjName;
    private String dataPlatformId;
    /**
     * An unset value reads 0, the code for "created", so an imported item only shows as 1 when
     * that value was actually supplied.
     */
    private int dataSource; // 数据来源 0：创建 1:导入
    private String deptId;
    /**
     * Kept as a String, so sorting by it is lexical: "10" sorts before "9" unless it is parsed to
     * a number first.
     */
    private String displayOrder;
    private int duration;
    private String editTime; // 更新时间
    private String editorUid;
    private String fileUrl;
    private String id;
    /**
     * The sense is inverted from what the name suggests: 0 means a link exists and 1 means none,
     * so a default-constructed item reads as having a link, and a test such as isJump == 1 for
     * "has link" gives the opposite answer.
     */
    private int isJump; // 是否有跳转链接——0 有，1 无
    private int isSpecial;
    private int jumpType;
    /**
     * A String even though the codes are numeric, so it must be compared as text, for example
     * "10001".equals(linkType), not with == or against the int 10001.
     */
    private String linkType;//链接类型——点播视频（集）/点播视频（栏目），直播（频道）/直播（预约）： 10001 点播视频（集） 10002点播视频（栏目）// 10003 直播（频道）// 10004直播（预约）
    private String outUrl;
    private String platformId;
    private String smallAppId;
    private String smallAppUrl;
    private String specialPage;
    /**
     * 0 from an unset item matches neither listed state.
     */
    private int state; // 状态——1上架，2下架
    private String templateId;
    private String title;
    private int totalDuration;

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

    public String getDeptId() {
        return deptId;
    }

    public String getDisplayOrder() {
        return displayOrder;
    }

    public int getDuration() {
        return duration;
    }

    public String getEditTime() {
        return editTime;
    }

    public String getEditorUid() {
        return editorUid;
    }

    public String getFileUrl() {
        return fileUrl;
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

    /**
     * Returns the raw code string, possibly null when the source omitted it; calling
     * "10003".equals(getLinkType()) with the constant on the left stays null-tolerant.
     */
    public String getLinkType() {
        return linkType;
    }

    public String getOutUrl() {
        return outUrl;
    }

    public String getPlatformId() {
        return platformId;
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

    public String getTitle() {
        return title;
    }

    public int getTotalDuration() {
        return totalDuration;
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

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDisplayOrder(String displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public void setEditorUid(String editorUid) {
        this.editorUid = editorUid;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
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

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setOutUrl(String outUrl) {
        this.outUrl = outUrl;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }
}
