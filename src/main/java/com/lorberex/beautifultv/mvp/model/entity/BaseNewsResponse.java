/*
 * Carries one page of articles: list holds the page and total the size of the whole query, so a
 * caller can compare loaded items with total to tell whether more pages remain.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import java.util.List;

/**
 * A page of articles: the list and the total count of the query.
 */
public class BaseNewsResponse {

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
