/*
 * Inflates a title text view, adds it to mViews, and lets the caller set its text afterwards.
 */
package com.lorberex.beautifultv.mvp.ui.widget.vote;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.R;

public class TitleTestView extends VoteItemView {
    public TextView mTitle;

    public TitleTestView(@NonNull Context context) {
        super(context);

        mTitle = (TextView) mInflater.inflate(R.layout.item_title_new, null);

        mViews.add(mTitle);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

}
