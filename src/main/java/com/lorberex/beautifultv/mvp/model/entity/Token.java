/*
 * Holds two nullable Long values, exp and timestamp, as public fields with no logic.
 */
package com.lorberex.beautifultv.mvp.model.entity;

public class Token {
    public Long exp;
    public Long timestamp;
}
