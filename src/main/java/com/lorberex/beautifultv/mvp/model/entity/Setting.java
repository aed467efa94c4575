/*
 * Room entity "Setting" that holds app preferences in a single row whose id defaults to 1. EMPTY
 * is a shared instance that carries the declared field defaults.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Setting")
public class Setting {

    public static final Setting EMPTY = new Setting();

    @PrimaryKey
    public long id = 1;

    public String adCode;//广告信息

    public boolean backPlay = true; //后台播放
    public boolean wifiPlay = true; //wifi播放
    public boolean push = true; //推送通知
    public boolean nextPlay = false; //自动播放
    public boolean showGuide = true; //显示提示框
    public int showPopup = 0; //显示弹窗

}
