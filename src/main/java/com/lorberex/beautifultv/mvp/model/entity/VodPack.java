/*
 * Bundle record parsed from a reply: identity (id, name, videoInfoId, deptId, platformId), display
 * texts and images (pic, poster, content, frontPage), two prices kept as strings, and the list of
 * Dramaseries the pack contains. Plain getters and setters; nothing is derived or checked.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import java.util.List;

/**
 * A VOD pack (a paid bundle of drama series).
 */
public class VodPack {

    private String id;
    private String name;
    private String pic;
    private String poster;
    private String content;
    /**
     * Both prices are strings as the server sends them; convert before any arithmetic, and note
     * that a missing price stays null rather than zero.
     */
    private String price1;
    private String price2;
    private String videoInfoId;
    private String deptId;
    private String platformId;
    private String frontPage;
    /**
     * Null when the reply omits the list, and possibly an empty list for a pack without series, so
     * check both before showing them.
     */
    private List<Dramaseries> vodDramaseriesList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPrice1() {
        return price1;
    }

    public void setPrice1(String price1) {
        this.price1 = price1;
    }

    public String getPrice2() {
        return price2;
    }

    public void setPrice2(String price2) {
        this.price2 = price2;
    }

    public String getVideoInfoId() {
        return videoInfoId;
    }

    public void setVideoInfoId(String videoInfoId) {
        this.videoInfoId = videoInfoId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public String getFrontPage() {
        return frontPage;
    }

    public void setFrontPage(String frontPage) {
        this.frontPage = frontPage;
    }

    public List<Dramaseries> getVodDramaseriesList() {
        return vodDramaseriesList;
    }

    public void setVodDramaseriesList(List<Dramaseries> vodDramaseriesList) {
        this.vodDramaseriesList = vodDramaseriesList;
    }
}
