package com.lorberex.beautifultv.mvp.model.entity;

import java.util.List;

/**
 * Cached reply of an article list (RxCache provider NewsCache).
 */
public class ResponseArticle {

    private List<Article> list;
    private int total;

    public List<Article> getList() {
        return list;
    }

    public void setList(List<Article> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
