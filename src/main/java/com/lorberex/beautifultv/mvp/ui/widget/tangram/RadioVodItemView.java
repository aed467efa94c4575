/*
 * Shows one VOD entry inside a Tangram list as a title with a 16:9 image. cellInited makes the
 * cell the click listener and stores a VodList in the ViewHolder, taken from the "data" extra or
 * parsed from the extras JSON. postBindView then writes the title and asks the app-wide image
 * loader to fill the image view from headpic1. The holder and the loader are created once in init
 * and shared by every later bind of this view, so binding depends on cellInited having run first
 * for the same cell.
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
import com.lorberex.beautifultv.mvp.model.entity.VodList;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import org.json.JSONException;

/**
 * Tangram cell view for a VOD entry, showing its title and headpic1 image.
 */
public class RadioVodItemView extends FrameLayout implements ITangramViewLifeCycle {

    /**
     * Fetched once per view in init and used for every later bind.
     */
    private ImageLoader mImageLoader;

    /**
     * Holds the child views and the item chosen by the last cellInited.
     */
    private ViewHolder holder;

    public RadioVodItemView(@NonNull Context context) {
        this(context, null);
    }

    public RadioVodItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioVodItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All constructors reach init, so the layout, holder and loader are always set before
        // Tangram calls back.
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RadioVodItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflating with this as the root attaches the layout's children to this FrameLayout, so
        // the holder can find them by id.
        inflate(getContext(), R.layout.item_radio_with_tv3, this);
        holder = new ViewHolder(this);
        // The loader comes from the app component through the application context, so it does not
        // hold this view's context.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(getContext().getApplicationContext()).imageLoader();
    }

    @Override
    public void cellInited(BaseCell cell) {
        // The cell is the click target, so taps go to the cell's own handling.
        setOnClickListener(cell);
        try {
            if (cell.extras.has("data")) {
                // "data" carries a prebuilt VodList. Without it, the whole extras object is read
                // as VodList JSON.
                holder.mItem = (VodList) cell.extras.get("data");
            } else {
                // The extras must carry VodList's fields at top level for title and headpic1 to be
                // filled.
                holder.mItem = GsonUtils.fromJson(cell.extras.toString(), VodList.class);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Relies on cellInited having set mItem. Title and headpic1 are read directly from its fields.
     */
    @Override
    public void postBindView(BaseCell cell) {
        // TextView shows null text as empty, so a VodList without a title leaves the line blank.
        holder.mTitle.setText(holder.mItem.title);
        // The same drawable serves as placeholder and error image, so a failed load looks like one
        // still loading.
        mImageLoader.loadImage(getContext(),
                ImageConfigImpl.builder()
                        .url(holder.mItem.headpic1)
                        .placeholder(R.drawable.ic_default_16_9)
                        .errorPic(R.drawable.ic_default_16_9)
                        .imageView(holder.mImage)
                        .build()
        );

    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }

    public class ViewHolder extends BaseViewHolder {
        public final View mView;
        public final AppCompatImageView mImage;
        public final AppCompatTextView mTitle;

        /**
         * Set only in cellInited; null until the first successful cellInited.
         */
        public VodList mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            // The casts require the image and title ids in item_radio_with_tv3 to be AppCompat
            // widgets of these types.
            mImage = (AppCompatImageView) view.findViewById(R.id.image);
            mTitle = (AppCompatTextView) view.findViewById(R.id.title);
        }

        @Override
        public String toString() {
            // Adds the shown title to the default description for logging.
            return super.toString() + " '" + mTitle.getText() + "'";
        }
    }
}
