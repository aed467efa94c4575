/*
 * Holds a public boolean flag and a String id, both set directly.
 */
package com.lorberex.beautifultv.mvp.model.entity;

/**
 * 是否收藏相关bean类
 */
public class isCollection {

    public boolean isCollected;
    public String id;
}
