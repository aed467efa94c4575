/*
 * Declares an enum with no constants, so it has no values at all.
 */
package com.lorberex.beautifultv.mvp.model.entity;

public enum UpladMimeType {
    ;

}
