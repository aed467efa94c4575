/*
 * Groups the data for one drama page: the main video, its parts, a video list, related videos, hot
 * comments, a presentation and an author.
 */
package com.lorberex.beautifultv.mvp.model.entity;

public class DramaData {

    public VodVideo video;
    public TotalRows<PartVideo> part;
    public TotalRows<VodVideo> videolist;
    public TotalRows<VodVideo> relate;
    public TotalRows<Comment> hotComment;
    public Presentation presentation;
    public Author author;

    /**
     * Creates presentation and the four TotalRows containers up front, so they start as fresh
     * objects instead of null. video and author stay null until assigned.
     */
    public DramaData() {
        presentation = new Presentation();
        part = new TotalRows<>();
        videolist = new TotalRows<>();
        relate = new TotalRows<>();
        hotComment = new TotalRows<>();
    }

    public static class Presentation {
        public String title;
        public String description;
    }

    public static class Author {
        public String id;
        public String avatar;
        public String content;
        public String platformId;
        public String deptId;
        public String describe;
        public String name;
    }
}
