/*
 * Holds the data for one popup: its name, description, link fields, template and special-page
 * settings, and a list of Article items with a separate total. Only plain getters and setters act
 * on it. Each field keeps whatever was last stored, including null.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import java.util.List;

/**
 * 弹窗数据
 */
public class DeptPopup {

    private String appOutUrl;

    private String description;

    private String id;

    /**
     * Stored as an int code rather than a boolean, starting at 0 until set.
     */
    private int isSpecial;

    /**
     * Null until set. Nothing here ties its size to total.
     */
    private List<Article> list;

    private String name;

    private String outUrl;

    private String popUpDisplay;

    private String specialPage;

    private String templateId;

    /**
     * Stored independently of list, so it need not equal list.size().
     */
    private int total;

    public String getAppOutUrl() {
        return appOutUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public int getIsSpecial() {
        return isSpecial;
    }

    public List<Article> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public String getOutUrl() {
        return outUrl;
    }

    public String getPopUpDisplay() {
        return popUpDisplay;
    }

    public String getSpecialPage() {
        return specialPage;
    }

    public String getTemplateId() {
        return templateId;
    }

    public int getTotal() {
        return total;
    }

    public void setAppOutUrl(String appOutUrl) {
        this.appOutUrl = appOutUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsSpecial(int isSpecial) {
        this.isSpecial = isSpecial;
    }

    public void setList(List<Article> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutUrl(String outUrl) {
        this.outUrl = outUrl;
    }

    public void setPopUpDisplay(String popUpDisplay) {
        this.popUpDisplay = popUpDisplay;
    }

    public void setSpecialPage(String specialPage) {
        this.specialPage = specialPage;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
