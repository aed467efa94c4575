/*
 * Shared base for vote widgets. It holds the context, an inflater made from it, the root views a
 * widget exposes through getViews, an enabled flag, and at most one option model. Subclasses fill
 * mViews or expose their own view, and set the option during construction.
 */
package com.lorberex.beautifultv.mvp.ui.widget.vote;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.mvp.model.entity.Vote;

import java.util.ArrayList;
import java.util.List;

public class VoteItemView {
    public Context mContext;

    public List<View> mViews = new ArrayList<>();

    private Vote.OptionTypeListBean.OptionListBean mOption;

    public LayoutInflater mInflater;

    public boolean mEnabled;

    public VoteItemView(@NonNull Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public Vote.OptionTypeListBean.OptionListBean getOption() {
        return mOption;
    }

    /**
     * Returns the same option as getOption; groups use it to take an OtherView's own option.
     */
    public Vote.OptionTypeListBean.OptionListBean getOtherOption() {
        return mOption;
    }

    public List<View> getViews() {
        return mViews;
    }

    public void setOption(@NonNull Vote.OptionTypeListBean.OptionListBean option) {
        this.mOption = option;
    }

    /**
     * Empty here; SpinnerGroupView overrides it to release its handler.
     */
    public void onDestroy() {
    }
}
