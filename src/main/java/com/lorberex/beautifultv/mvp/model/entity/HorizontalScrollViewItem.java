/*
 * Holds read-only article fields plus a layout type that code sets after parsing; getItemType
 * hands that type to the multi-item adapter, which picks the row layout by it.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * An item of a horizontal scroll card: an article's title, picture and view count, shown in the
 * layout chosen by its item type.
 */
public class HorizontalScrollViewItem implements MultiItemEntity {

    private String title;
    private String headpic1;
    private String type;
    /**
     * Boxed, so it stays null when the reply has no count, and unboxing it unchecked would throw.
     */
    private Integer virtualClickCount;
    private int itemType;

    public String getTitle() {
        return title;
    }

    public String getHeadpic1() {
        return headpic1;
    }

    public String getType() {
        return type;
    }

    public Integer getVirtualClickCount() {
        return virtualClickCount;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
