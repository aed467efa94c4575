/*
 * Pairs an SMS flag with a User and a message string.
 */
package com.lorberex.beautifultv.mvp.model.entity;

public class UserAndSms {
    public boolean sms;
    public User user;
    public String msg;
}
