/*
 * Wraps rows of any type T with a boxed Integer total and a separate string value; all three start
 * null, and nothing checks that total matches the row count.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import java.util.ArrayList;

/**
 * 泛形 对象 Total Rows
 */

public class TotalRows<T> {
    private String HydrangeaTotal;
    private ArrayList<T> rows;//内容数据
    private Integer total;

    public String getHydrangeaTotal() {
        return HydrangeaTotal;
    }

    public ArrayList<T> getRows() {
        return rows;
    }

    public Integer getTotal() {
        return total;
    }


    public void setHydrangeaTotal(String hydrangeaTotal) {
        HydrangeaTotal = hydrangeaTotal;
    }

    public void setRows(ArrayList<T> rows) {
        this.rows = rows;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
