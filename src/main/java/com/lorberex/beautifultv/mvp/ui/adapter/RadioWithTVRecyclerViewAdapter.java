/*
 * Shows channels by name in a caller-chosen layout. It uses its own ViewHolder, which looks up the
 * title and image views once and keeps the bound Channel.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Channel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RadioWithTVRecyclerViewAdapter extends BaseQuickAdapter<Channel, RadioWithTVRecyclerViewAdapter.ViewHolder> {

    public RadioWithTVRecyclerViewAdapter(@LayoutRes int layoutResId, int mode) {
        super(layoutResId);
    }

    @Override
    public void convert(ViewHolder helper, Channel item) {
        // Stored on the holder so that code holding the view holder can reach the bound channel
        // without looking up its position.
        helper.channel = item;
        helper.titleView.setText(item.getName());
    }

    public class ViewHolder extends BaseViewHolder {
        public final View rootView;
        public final AppCompatTextView titleView;
        public AppCompatImageView imageView;
        public Channel channel;

        public ViewHolder(View view) {
            super(view);
            rootView = view;
            // The layout passed to the constructor must provide views with ids content and image
            // of these types; otherwise the casts fail or the title is null when bound.
            titleView = (AppCompatTextView) view.findViewById(R.id.content);
            imageView = (AppCompatImageView) view.findViewById(R.id.image);
        }

        @Override
        public String toString() {
            // Adds the current title to the default description, which helps identify holders in
            // logs.
            return super.toString() + " '" + titleView.getText() + "'";
        }
    }
}
