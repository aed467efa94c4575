/*
 * Room entity that caches one page of string rows per key, with the composite primary key (key,
 * page), a total count, and ceche.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import androidx.annotation.NonNull;

import androidx.room.Entity;
import androidx.room.Ignore;

import java.util.List;

@Entity(primaryKeys = {"key", "page"})
public class Result {

    @NonNull
    public String key;//标签ID

    public int page;//页数

    @NonNull
    public List<String> rows;//获取的数据列表

    public int total;
    public long ceche;  //缓存时间

    // Room uses this no-argument constructor. The two @Ignore constructors are for app code, and
    // both stamp ceche with System.currentTimeMillis at creation.
    public Result(){

    }

    @Ignore
    public Result(int page, String key, List<String> rows, int total) {
        this.key = key;
        this.page = page;
        this.rows = rows;
        this.total = total;
        this.ceche = System.currentTimeMillis();
    }

    @Ignore
    public Result(int page, String key) {
        this.key = key;
        this.page = page;
        this.ceche = System.currentTimeMillis();
    }

}
