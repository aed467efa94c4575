/*
 * Models one pushed message for display in a multi-type list adapter. It implements
 * MultiItemEntity, so the adapter picks a row layout from getItemType. The item type is held in
 * its own field, separate from contentType, and reports only what setItemType last stored,
 * defaulting to 0. Nothing here derives it from contentType, so callers must set it before the
 * list binds. The remaining fields are plain strings read and written through accessors.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PushMessage implements MultiItemEntity {

    /**
     * These are two layout codes, 1 and 2; an int field that was never set holds 0, which matches
     * neither.
     */
    public static final int IMG_TEXT = 1;
    public static final int TEXT = 2;

    /**
     * contentType is stored separately from itemType, so changing one does not change the other.
     */
    private int contentType;
    private String createTime;
    private String dataSource;
    private String deptName;
    private String description;
    private String id;
    private String outUrl;
    private String pic;
    private String recordId;
    private String state;
    private String templateContent;
    private String textContent;
    private String title;
    private String type;
    private String userName;
    private String objId;
    private int itemType;

    /**
     * Returns the stored itemType unchanged, so an object on which setItemType was never called
     * reports 0.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDataSource() {
        return dataSource;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getOutUrl() {
        return outUrl;
    }

    public String getPic() {
        return pic;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getState() {
        return state;
    }

    public String getTemplateContent() {
        return templateContent;
    }

    public String getTextContent() {
        return textContent;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
    }

    public void setOutUrl(String outUrl) {
        this.outUrl = outUrl;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTemplateContent(String templateContent) {
        this.templateContent = templateContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    /**
     * This must run before the object reaches the adapter, because getItemType only reads this
     * field.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
