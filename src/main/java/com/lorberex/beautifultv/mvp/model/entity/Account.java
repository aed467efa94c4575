/*
 * Holds the push account's name, password and group key as plain strings; groupKey has no setter
 * here, so only reflective filling such as Gson parsing sets it.
 */
package com.lorberex.beautifultv.mvp.model.entity;

/**
 * The live-push account of the signed-in user.
 */
public class Account {

    private String userName;
    private String passwd;
    /** The group the account is registered under on the live-push platform. */
    private String groupKey;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public String getGroupKey() {
        return groupKey;
    }
}
