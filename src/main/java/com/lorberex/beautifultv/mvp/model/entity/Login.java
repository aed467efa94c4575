/*
 * Bundles a token, an integral string and a User in public fields.
 */
package com.lorberex.beautifultv.mvp.model.entity;

public class Login {
    public String integral;
    public String token;
    public User userInfo;

}
