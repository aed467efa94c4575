/*
 * Groups a BaseNews list with its Source, Template, type string and total.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import java.util.ArrayList;

public class NewsBody {
    public Source source;
    public String stringType;
    public Template template;
    public int total = 0;
    public ArrayList<BaseNews> list;
}
