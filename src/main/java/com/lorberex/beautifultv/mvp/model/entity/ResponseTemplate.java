/*
 * Wraps a template's list of NewsWithTangram entries so the cache can store and return the whole
 * list as one object.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import java.util.List;

/**
 * Cached reply of a page template (RxCache provider NewsCache).
 */
public class ResponseTemplate {

    private List<NewsWithTangram> list;

    public List<NewsWithTangram> getList() {
        return list;
    }

    public void setList(List<NewsWithTangram> list) {
        this.list = list;
    }
}
