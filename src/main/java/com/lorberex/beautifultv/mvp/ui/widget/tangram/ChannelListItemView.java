/*
 * Renders one channel row inside a Tangram list. Each constructor inflates item_radio_with_tv1
 * into this view and caches its children in a ViewHolder. Tangram hands over the click handler in
 * cellInited, then calls postBindView on each bind; it reads a Channel and liveMethod from the
 * cell's extras and fills the name, program, logo and play icon. The same view is reused for many
 * cells, so mItem and liveMethod can carry over from one bind to the next.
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
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import org.json.JSONException;

/**
 * Tangram cell view for a channel: name, current program, logo, and a play icon whose style
 * depends on liveMethod.
 */
public class ChannelListItemView extends FrameLayout implements ITangramViewLifeCycle {

    /**
     * Taken from the app component once in init; when it is null no logo is loaded, and a reused
     * view keeps the previous logo.
     */
    private ImageLoader mImageLoader;

    /**
     * Built once in init and reused for every bind.
     */
    private ViewHolder holder;

    public ChannelListItemView(@NonNull Context context) {
        this(context, null);
    }

    public ChannelListItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChannelListItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor runs init, so the holder and image loader exist before any Tangram
        // callback.
        init();
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21; TargetApi only silences
     * lint, so callers must check the level.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ChannelListItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * 0 selects the TV icons and any other value the radio icons. It is kept across binds of a
     * reused view.
     */
    private int liveMethod = 0;

    private void init() {
        // The layout must be inflated before the ViewHolder is built, or its findViewById calls
        // return null.
        inflate(getContext(), R.layout.item_radio_with_tv1, this);
        // The application context is used to reach the app component.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(getContext().getApplicationContext()).imageLoader();
        holder = new ViewHolder(this);
    }

    @Override
    public void cellInited(BaseCell cell) {
        // The cell handles clicks for the whole view.
        setOnClickListener(cell);
    }

    @Override
    public void postBindView(BaseCell cell) {
        try {
            // "data" carries a prebuilt Channel. Without it, the whole extras object is read as
            // Channel JSON.
            if (cell.extras.has("data")) {
                // The value must already be a Channel; any other type throws ClassCastException,
                // which the JSONException catch does not handle.
                holder.mItem = (Channel) cell.extras.get("data");
            } else {
                // Gson matches the extras' keys to Channel fields by name and ignores keys with no
                // matching field.
                holder.mItem = GsonUtils.fromJson(cell.extras.toString(), Channel.class);
            }
            // getInt throws when "liveMethod" is missing. The catch then leaves liveMethod at the
            // value from the previous bind.
            liveMethod = cell.extras.getInt("liveMethod");
        } catch (JSONException e) {
            // Only the stack trace is logged; binding continues with whatever mItem and liveMethod
            // now hold.
            e.printStackTrace();
        }
        // mItem is read without a null check, so by this point it must hold an item, from this
        // bind or an earlier one.
        holder.mContentView.setText(holder.mItem.getName());
        holder.mDescription.setText(holder.mItem.getProgramName());
        if (mImageLoader != null) {
            mImageLoader.loadImage(getContext(),
                    ImageConfigImpl.builder()
                            .url(holder.mItem.getLogo())
                            .placeholder(R.drawable.ic_default_16_9)
                            .errorPic(R.drawable.ic_default_16_9)
                            .imageRadius(ArmsUtils.dip2px(getContext(),3.2f))
                            .imageView(holder.mImage)
                            .build()
            );
        }
        // 0:电视  1:广播
        if (holder.mItem.isPlay()) {
            // The checked variant marks the channel that is currently playing.
            int tvDrawable = liveMethod==0?R.drawable.ic_tv_play_checked:R.drawable.ic_radio_play_checked;
            holder.mPlay.setImageResource(tvDrawable);
        } else {
            // Both branches set an icon, so a reused view never keeps the previous cell's play
            // state.
            int tvDrawable = liveMethod==0?R.drawable.ic_tv_play:R.drawable.ic_radio_play;
            holder.mPlay.setImageResource(tvDrawable);
        }
    }

    /**
     * Nothing is reset on unbind; the next postBindView overwrites the text, icon and, when a
     * loader exists, the logo.
     */
    @Override
    public void postUnBindView(BaseCell cell) {

    }

    /**
     * Caches the child views found once in init.
     */
    public class ViewHolder extends BaseViewHolder {
        public final View mView;
        public final AppCompatTextView mContentView;
        public final AppCompatImageView mImage;
        public final AppCompatTextView mDescription;
        public final AppCompatImageView mPlay;

        /**
         * Replaced on each bind that reads extras without error; otherwise it keeps the item from
         * the earlier bind.
         */
        public Channel mItem;

        /**
         * findViewById searches the view passed in, here the ChannelListItemView holding the
         * inflated layout, so these ids must exist in item_radio_with_tv1.
         */
        public ViewHolder(View view) {
            super(view);
            mView = view;
            mContentView = (AppCompatTextView) view.findViewById(R.id.content);
            mImage = (AppCompatImageView) view.findViewById(R.id.image);
            mDescription = (AppCompatTextView) view.findViewById(R.id.description);
            mPlay = (AppCompatImageView) view.findViewById(R.id.play);
        }

        @Override
        public String toString() {
            // Appends the shown name, in quotes, to BaseViewHolder's string.
            return super.toString() + " '" + mContentView.getText() + "'";
        }
    }
}
