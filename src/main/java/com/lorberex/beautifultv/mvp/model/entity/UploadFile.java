/*
 * Holds one published file's details as a plain mutable bean. It has fifteen private fields, each
 * with a getter and setter that store and return values unchanged, with no validation. Unlike the
 * article entities here, it carries no Room annotation and does not implement Parcelable.
 */
package com.lorberex.beautifultv.mvp.model.entity;

/**
 * 发布的文件实体类
 */

public class UploadFile {

    private String id;//id
    /**
     * host and uploadFileUrl are kept apart; nothing here joins them into one address.
     */
    private String host;
    private String uploadFileUrl;//上传文件地址
    private String description;
    /**
     * The four quality URLs below are independent fields; setting one leaves the others unchanged.
     */
    private String fluentUrl;
    private String highUrl;
    private String superUrl;
    private String standardUrl;
    private String baseVideoInfoId;
    private String imagePath;//上传的图片路径
    private String createrUid;//创建者uid
    /**
     * The two int fields read 0 until set, the same as an explicit 0.
     */
    private int auditOpinion;//审核意见
    private int contentStatus;
    private String createTime;//创建时间
    private String title;//标题

    /**
     * Getters return fields as stored, so unset String fields come back null.
     */
    public int getAuditOpinion() {
        return auditOpinion;
    }

    public String getBaseVideoInfoId() {
        return baseVideoInfoId;
    }

    public int getContentStatus() {
        return contentStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreaterUid() {
        return createrUid;
    }

    public String getDescription() {
        return description;
    }

    public String getFluentUrl() {
        return fluentUrl;
    }

    public String getHighUrl() {
        return highUrl;
    }

    public String getHost() {
        return host;
    }

    public String getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getStandardUrl() {
        return standardUrl;
    }

    public String getSuperUrl() {
        return superUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUploadFileUrl() {
        return uploadFileUrl;
    }

    /**
     * Setters accept any value, null and negative numbers included.
     */
    public void setAuditOpinion(int auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    public void setBaseVideoInfoId(String baseVideoInfoId) {
        this.baseVideoInfoId = baseVideoInfoId;
    }

    public void setContentStatus(int contentStatus) {
        this.contentStatus = contentStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreaterUid(String createrUid) {
        this.createrUid = createrUid;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFluentUrl(String fluentUrl) {
        this.fluentUrl = fluentUrl;
    }

    public void setHighUrl(String highUrl) {
        this.highUrl = highUrl;
    }

    public void setHost(String host) {
        this.host = host;
    }

    /**
     * setId can overwrite or clear the id at any time; nothing ties it to baseVideoInfoId.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setStandardUrl(String standardUrl) {
        this.standardUrl = standardUrl;
    }

    public void setSuperUrl(String superUrl) {
        this.superUrl = superUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUploadFileUrl(String uploadFileUrl) {
        this.uploadFileUrl = uploadFileUrl;
    }
}
