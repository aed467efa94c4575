/*
 * Holds a single public String field, with no accessors or logic.
 */
package com.lorberex.beautifultv.mvp.model.entity;

public class addComment {
    public String integral;
}
