/*
 * Public fields with no accessors: ids, type codes, three stream addresses and a play flag, read
 * and written directly by the screens.
 */
package com.lorberex.beautifultv.mvp.model.entity;

/**
 * An item of a channel's VOD/live list (radio and TV screens): fields read directly.
 */
public class VodList {
    public String objId;
    public String id;
    public int contentType;
    public int dataSource;
    public String fluentUrl;
    public String standardUrl;
    public String highUrl;
    public boolean isPlay;
    public String title;
    public String headpic1;
}
