/*
 * Holds a page description made of three independent parts: a base record, a record linking the
 * page to a template, and a special-template record. Each part is a nested static class of private
 * fields with plain getters and setters. Nothing here computes, validates or links the parts; a
 * caller fills them through setters and reads them back through getters. Every String field starts
 * as null and the one boolean starts as false until set, so readers must handle null for any part
 * or field. Identifiers such as id and pageId recur in more than one part, and keeping them
 * consistent is left to whoever fills the object.
 */
package com.lorberex.beautifultv.mvp.model.entity;

/**
 * No constructor is declared, so the implicit no-argument one creates it with all three parts
 * null; each getter returns null until the matching setter has run.
 */
public class SpecialPage {

    /**
     * Shares the names createTime, createrUid, deptId, displayOrder, editTime, editorUid, id and
     * pageId with PageTemplate, but no code copies values between the two records.
     */
    private BaseTemplate basePage;
    private PageTemplate pageTemplate;
    /**
     * Reached through getTemplate and setTemplate, not through a method named after its type.
     */
    private SpecialTemplate template;

    public BaseTemplate getBasePage() {
        return basePage;
    }

    public PageTemplate getPageTemplate() {
        return pageTemplate;
    }

    public SpecialTemplate getTemplate() {
        return template;
    }

    /**
     * Setters assign by reference, so a nested object passed in is shared rather than copied, and
     * later changes to it show through this page.
     */
    public void setBasePage(BaseTemplate basePage) {
        this.basePage = basePage;
    }

    public void setPageTemplate(PageTemplate pageTemplate) {
        this.pageTemplate = pageTemplate;
    }

    public void setTemplate(SpecialTemplate template) {
        this.template = template;
    }

    /**
     * Every field is a String, including ones holding sizes, ordering and flags, so no parsing or
     * range check happens here; a value such as "12" for fontSize stays text until a caller
     * converts it.
     */
    public static class BaseTemplate {

        private String backgroundColor;
        private String comments;
        private String content;
        private String createTime;
        private String createrUid;
        private String deptId;
        /**
         * Held as text, so sorting by it compares characters: "10" sorts before "9" unless the
         * caller parses it first.
         */
        private String displayOrder;
        private String editTime;
        private String editorUid;
        /**
         * fontSize, height and width are text; a caller doing arithmetic on them must parse them
         * and handle null or non-numeric values itself.
         */
        private String fontSize;
        private String headpic;
        private String height;
        private String id;
        private String name;
        private String pageId;
        private String platformType;
        /**
         * recycle and state are raw text with no allowed set of values enforced here.
         */
        private String recycle;
        private String state;
        private String tags;
        private String textAlign;
        /**
         * typeId and typeIds are separate fields, and nothing keeps them in agreement.
         */
        private String typeId;
        private String typeIds;
        private String typeName;
        private String weChatOpen;
        private String width;

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public String getComments() {
            return comments;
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

        public String getDisplayOrder() {
            return displayOrder;
        }

        public String getEditTime() {
            return editTime;
        }

        public String getEditorUid() {
            return editorUid;
        }

        public String getFontSize() {
            return fontSize;
        }

        public String getHeadpic() {
            return headpic;
        }

        public String getHeight() {
            return height;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPageId() {
            return pageId;
        }

        public String getPlatformType() {
            return platformType;
        }

        public String getRecycle() {
            return recycle;
        }

        public String getState() {
            return state;
        }

        public String getTags() {
            return tags;
        }

        public String getTextAlign() {
            return textAlign;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getTypeIds() {
            return typeIds;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getWeChatOpen() {
            return weChatOpen;
        }

        public String getWidth() {
            return width;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public void setComments(String comments) {
            this.comments = comments;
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

        public void setDisplayOrder(String displayOrder) {
            this.displayOrder = displayOrder;
        }

        public void setEditTime(String editTime) {
            this.editTime = editTime;
        }

        public void setEditorUid(String editorUid) {
            this.editorUid = editorUid;
        }

        public void setFontSize(String fontSize) {
            this.fontSize = fontSize;
        }

        public void setHeadpic(String headpic) {
            this.headpic = headpic;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPageId(String pageId) {
            this.pageId = pageId;
        }

        public void setPlatformType(String platformType) {
            this.platformType = platformType;
        }

        public void setRecycle(String recycle) {
            this.recycle = recycle;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setTextAlign(String textAlign) {
            this.textAlign = textAlign;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public void setTypeIds(String typeIds) {
            this.typeIds = typeIds;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setWeChatOpen(String weChatOpen) {
            this.weChatOpen = weChatOpen;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }

    /**
     * Link record carrying a pageId and a templateId plus creation and edit fields; active is its
     * only non-String field.
     */
    public static class PageTemplate {

        /**
         * Primitive boolean, so an unset value reads as false, and a missing value cannot be told
         * apart from an explicit false.
         */
        private boolean active;
        private String createTime;
        private String createrUid;
        private String deptId;
        private String displayOrder;
        private String editTime;
        private String editorUid;
        private String id;
        private String pageId;
        /**
         * Stored as text only; nothing here resolves it to a SpecialTemplate or checks that one
         * exists.
         */
        private String templateId;

        /**
         * Named getActive rather than isActive, and it returns the primitive field, so it never
         * yields null.
         */
        public boolean getActive() {
            return active;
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

        public String getDisplayOrder() {
            return displayOrder;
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

        public String getPageId() {
            return pageId;
        }

        public String getTemplateId() {
            return templateId;
        }

        public void setActive(boolean active) {
            this.active = active;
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

        public void setDisplayOrder(String displayOrder) {
            this.displayOrder = displayOrder;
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

        public void setPageId(String pageId) {
            this.pageId = pageId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }
    }

    /**
     * Layout fields (fontSize, height, width, textAlign) have the same names as those in
     * BaseTemplate but are held separately, and no code merges the two records.
     */
    public static class SpecialTemplate {

        /**
         * Opaque text; any structure inside it is interpreted by the caller, not here.
         */
        private String config;
        private String fontSize;
        private String height;
        private String id;
        private String name;
        /**
         * A third copy of pageId, independent of the ones in BaseTemplate and PageTemplate.
         */
        private String pageId;
        private String textAlign;
        private String width;

        public String getConfig() {
            return config;
        }

        public String getFontSize() {
            return fontSize;
        }

        public String getHeight() {
            return height;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPageId() {
            return pageId;
        }

        public String getTextAlign() {
            return textAlign;
        }

        public String getWidth() {
            return width;
        }

        public void setConfig(String config) {
            this.config = config;
        }

        public void setFontSize(String fontSize) {
            this.fontSize = fontSize;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPageId(String pageId) {
            this.pageId = pageId;
        }

        public void setTextAlign(String textAlign) {
            this.textAlign = textAlign;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }
}
