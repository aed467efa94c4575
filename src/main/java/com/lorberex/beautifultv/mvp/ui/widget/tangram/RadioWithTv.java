/*
 * Tangram channel tile showing a channel's name and logo. init inflates item_radio_with_tv, wraps
 * it in a ViewHolder and gets the image loader. cellInited stores the cell's Channel in the holder
 * and postBindView reads it, so cellInited must run before postBindView for each cell.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Channel;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import org.json.JSONException;

/**
 * 直播组件,必须自定义{@link View}，由tangram回收利用
 */
public class RadioWithTv extends FrameLayout implements ITangramViewLifeCycle {
    private ImageLoader mImageLoader;
    /**
     * Holds the child views and the Channel that cellInited and postBindView share.
     */
    private ViewHolder holder;

    public RadioWithTv(@NonNull Context context) {
        this(context, null);
    }

    public RadioWithTv(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioWithTv(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RadioWithTv(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Runs once per instance from the three- or four-argument constructor; the inflated children
     * become the holder's views.
     */
    private void init() {
        inflate(getContext(), R.layout.item_radio_with_tv, this);
        holder = new ViewHolder(this);
        mImageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getContext().getApplicationContext()).imageLoader();
    }

    /**
     * A "data" entry is cast straight to Channel; without one, the full extras JSON is mapped by
     * Gson. On a JSONException mItem keeps its previous value: the last cell's Channel on a
     * recycled view, or null on a fresh one.
     */
    @Override
    public void cellInited(BaseCell cell) {
        setOnClickListener(cell);
        try {
            if (cell.extras.has("data")) {
                holder.mItem = (Channel) cell.extras.get("data");
            } else {
                holder.mItem = GsonUtils.fromJson(cell.extras.toString(), Channel.class);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Fills the name and logo from the Channel that cellInited stored, with the 16:9 default image
     * shown while loading and on failure.
     */
    @Override
    public void postBindView(BaseCell cell) {
        holder.mContentView.setText(holder.mItem.getName());
        mImageLoader.loadImage(
                getContext(),
                ImageConfigImpl.builder()
                        .url(holder.mItem.getLogo())
                        .placeholder(R.drawable.ic_default_16_9)
                        .errorPic(R.drawable.ic_default_16_9)
                        .imageView(holder.mImage)
                        .build());
    }

    @Override
    public void postUnBindView(BaseCell cell) {
    }

    /**
     * Container for the looked-up children plus the bound Channel; mItem is not final because each
     * cellInited replaces it.
     */
    public class ViewHolder extends BaseViewHolder {
        public final View mView;
        public final AppCompatTextView mContentView;
        public Channel mItem;
        public AppCompatImageView mImage;
        public View mDivider;
        public View mDivider1;

        public ViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            mContentView = itemView.findViewById(R.id.content);
            mImage = itemView.findViewById(R.id.image);
            mDivider = itemView.findViewById(R.id.divider);
            mDivider1 = itemView.findViewById(R.id.divider1);
        }

        /**
         * Appends the current content text, in single quotes, to the base holder's string.
         */
        @Override
        public String toString() {
            return super.toString() + " '" + mContentView.getText() + "'";
        }
    }
}
