/*
 * Pairs one page of Article rows with a total count. Both start null, and the getter returns the
 * stored list itself.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import java.util.ArrayList;

public class ArticleTotalRows {
    private ArrayList<Article> rows;
    private Integer total;

    public ArrayList<Article> getRows() {
        return rows;
    }

    public void setRows(ArrayList<Article> rows) {
        this.rows = rows;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
