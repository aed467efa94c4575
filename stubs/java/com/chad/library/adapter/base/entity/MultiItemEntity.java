/* Stand-in for BaseRecyclerViewAdapterHelper 2.9 (com.github.CymChad:BaseRecyclerViewAdapterHelper, not served): an item that says which row layout (item type) it takes. */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
