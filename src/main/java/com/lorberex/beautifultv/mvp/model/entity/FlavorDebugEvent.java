/*
 * An empty type with no fields, so only the class of an instance can carry meaning.
 */
package com.lorberex.beautifultv.mvp.model.entity;

public class FlavorDebugEvent {

    public FlavorDebugEvent() {
    }
}
