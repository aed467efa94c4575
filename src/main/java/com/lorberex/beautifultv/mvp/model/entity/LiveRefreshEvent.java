package com.lorberex.beautifultv.mvp.model.entity;

/**
 * 直播页更新数据
 */

public class LiveRefreshEvent {
}
