/*
 * One int, peopleNum, set from the server's count; it reads 0 both when nobody watches and when
 * the key is missing.
 */
package com.lorberex.beautifultv.mvp.model.entity;

/**
 * How many people are watching a live stream.
 */
public class WatchCount {

    private int peopleNum;

    public int getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }
}
