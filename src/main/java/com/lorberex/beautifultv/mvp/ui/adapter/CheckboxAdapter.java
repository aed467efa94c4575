/*
 * Base for adapters whose rows can show a checkbox. It holds a mode flag that subclasses test with
 * isNormalMode() while binding. setMode stores a new mode and redraws all rows.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.lorberex.beautifultv.mvp.model.entity.CheckboxItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class CheckboxAdapter<T extends CheckboxItem> extends BaseQuickAdapter<T, BaseViewHolder> {

    public int mode = MODE_NORMAL;
    /**
     * The only named mode; any other value counts as non-normal.
     */
    public final static int MODE_NORMAL = 0;

    public CheckboxAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public Boolean isNormalMode() {
        return mode == MODE_NORMAL;
    }

    public void setMode(int mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }
}
