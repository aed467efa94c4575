/*
 * Plain holder tying a uid and a user_login string to a UserType value. It does not implement
 * Parcelable, so unlike the other model classes it cannot be written to a Parcel directly.
 */
package com.dorvimex.flive.model;

public class UserTypeModel {

    private UserType userType;
    private String uid;
    private String user_login;

    /**
     * Sets all three fields at once; no argument is checked, so any may be null.
     */
    public UserTypeModel(String uid, String user_login,UserType userType) {
        this.uid = uid;
        this.user_login = user_login;
        this.userType = userType;
    }

    public String getUid() {
        return uid;
    }

    public UserType getUserType() {
        return userType;
    }

    public String getUser_login() {
        return user_login;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }

    public void setUser_login(String user_login) {
        this.user_login = user_login;
    }
}
