/*
 * Builds a group title that appends a label for the group's type to the group's name. Unlike
 * TitleTestView, it does not add its view to mViews, so callers take the view from getView.
 */
package com.lorberex.beautifultv.mvp.ui.widget.vote;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Vote;

public class TitleView extends VoteItemView {
    private TextView mTitle;
    private View mView;

    public TitleView(@NonNull Vote.OptionTypeListBean group, @NonNull Context context) {
        super(context);
        mTitle = (TextView) mInflater.inflate(R.layout.item_title_new, null);
        mView = mTitle;
        String name = "";
        if (group.getType() == 0) {
            name = "单选";
        } else if (group.getType() == 1) {
            name = "多选";
        } else if (group.getType() == 2) {
            name = "下拉";
        }
        // Types other than 0, 1 and 2 leave the label empty, and then the whole title is blank
        // rather than just the group name.
        mTitle.setText(TextUtils.isEmpty(name) ? "" : group.getName() + " (" + name + ")");
    }

    public View getView() {
        return mView;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }
}
