/*
 * A Room table that stores a list of NewsWithTangram for each (id, pageId) pair; the list column
 * is handled by converters from NewsConverters.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.TypeConverters;

import app.converter.NewsConverters;

import java.util.ArrayList;

@Entity(primaryKeys = {"id", "pageId"})
@TypeConverters(NewsConverters.class)
public class NewsTemplate {
    @NonNull
    private String id;
    @NonNull
    private String pageId;
    private ArrayList<NewsWithTangram> data;

    // Room uses this constructor and matches its parameter names to the fields. id and pageId have
    // no setters, so this constructor is their only entry point.
    public NewsTemplate(@NonNull String id, @NonNull String pageId, ArrayList<NewsWithTangram> data) {
        this.id = id;
        this.pageId = pageId;
        this.data = data;
    }

    public ArrayList<NewsWithTangram> getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    public String getPageId() {
        return pageId;
    }

    public void setData(ArrayList<NewsWithTangram> data) {
        this.data = data;
    }
}
