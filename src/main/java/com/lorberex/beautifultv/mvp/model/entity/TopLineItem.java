/*
 * Pairs a top and a bottom Article in a plain holder; each stays null until its setter runs, and
 * nothing ties the two together.
 */
package com.lorberex.beautifultv.mvp.model.entity;

/**
 * 顶部栏目
 */

public class TopLineItem {
    private Article topItem;

    private Article bottomItem;

    public Article getBottomItem() {
        return bottomItem;
    }

    public Article getTopItem() {
        return topItem;
    }

    public void setBottomItem(Article bottomItem) {
        this.bottomItem = bottomItem;
    }

    public void setTopItem(Article topItem) {
        this.topItem = topItem;
    }

}
