/*
 * Forms a tree of categories: each node has an id and a name, and towLevelType holds its child
 * categories as the same type, so one class parses both levels.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import java.util.List;

/**
 * A category of subscribable accounts, with its second-level categories.
 */
public class SubChipEntity {

    private String id;
    private String name;
    /**
     * Null when the reply omits the key, so callers must check before iterating.
     */
    private List<SubChipEntity> towLevelType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SubChipEntity> getTowLevelType() {
        return towLevelType;
    }

    public void setTowLevelType(List<SubChipEntity> towLevelType) {
        this.towLevelType = towLevelType;
    }
}
