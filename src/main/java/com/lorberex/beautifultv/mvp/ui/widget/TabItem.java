/*
 * Displays a vertical tab cell that stacks a 24dp square icon over a short label and swaps the
 * icon when the selection changes. Every constructor ends in inti, which builds both child views
 * and takes the image loader from the app component. setData stores the two icon URLs and the
 * name, then loads the first icon. setSelected reloads the icon with the same 24dp crop: the
 * second URL when selected and non-empty, the first otherwise. It then passes the state to both
 * children so their color selectors update.
 */
package com.lorberex.beautifultv.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.lorberex.beautifultv.R;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class TabItem extends LinearLayout {
    public AppCompatImageView mIcon;
    public AppCompatTextView mText;
    /**
     * This URL is shown when unselected, and also when selected if icon2 is empty. setData sets
     * it.
     */
    @NonNull
    public String icon1 = "";
    /**
     * This URL is used for the selected state. Passing null in setData also tints the icon with
     * the tab color selector.
     */
    @Nullable
    public String icon2;
    @NonNull
    public String name = "";

    private ImageLoader mImageLoader;
    /**
     * Field initializers run after the LinearLayout super constructor and before inti. So
     * getContext is already usable here, and the size is ready when inti lays out the icon.
     */
    public int dp24 = ArmsUtils.dip2px(getContext(), 24.0F);

    public TabItem(Context context) {
        this(context, null);
    }

    public TabItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inti();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TabItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inti();
    }

    public void inti() {
        // The loader comes from the app component, reached through the application context.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(getContext().getApplicationContext()).imageLoader();
        mIcon = new AppCompatImageView(getContext());
        mIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mText = new AppCompatTextView(getContext());
        mText.setTextAppearance(getContext(), R.style.TextAppearance_MaterialComponents_Overline);
        ColorStateList textColor = ContextCompat.getColorStateList(getContext(), R.color.my_mtrl_tabs_icon_color_selector);
        mText.setTextColor(textColor);
        // The filter caps the label at 4 characters whenever text is set, so "Recommended" becomes
        // "Reco". One line with an end ellipsis handles text that still overflows the width.
        mText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        mText.setMaxLines(1);
        mText.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams textLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textLp.topMargin = ArmsUtils.dip2px(getContext(), 4.0F);
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        LayoutParams iconLp = new LayoutParams(dp24, dp24);
        addView(mIcon, iconLp);
        addView(mText, textLp);
    }

    @SuppressLint("RestrictedApi")
    public void setData(@NonNull String icon1, @Nullable String icon2, @NonNull String name) {
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.name = name;
        // Only a tab without a second icon is tinted. Its single image then follows the selector
        // colors as the selection changes.
        if (icon2 == null) {
            ColorStateList textColor = ContextCompat.getColorStateList(getContext(), R.color.my_mtrl_tabs_icon_color_selector);
            mIcon.setSupportImageTintList(textColor);
        }
        // The first icon loads immediately, center-cropped and sized to 24dp.
        mImageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                .url(icon1)
                .imageView(mIcon)
                .isCenterCrop(true)
                .override(dp24, dp24)
                .build()
        );
        mText.setText(name);
    }

    @Override
    public void setSelected(boolean selected) {
        if (selected) {
            // TextUtils.isEmpty treats both null and "" as missing, which falls back to icon1.
            if (!TextUtils.isEmpty(icon2)) {
                mImageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                        .url(icon2)
                        .imageView(mIcon)
                        .isCenterCrop(true)
                        .override(dp24, dp24)
                        .build()
                );
            } else {
                mImageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                        .url(icon1)
                        .imageView(mIcon)
                        .isCenterCrop(true)
                        .override(dp24, dp24)
                        .build()
                );
            }
        } else {
            mImageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                    .url(icon1)
                    .imageView(mIcon)
                    .isCenterCrop(true)
                    .override(dp24, dp24)
                    .build()
            );
        }
        // Only the two children receive the state, and that drives their color selectors. This
        // layout's own selected flag is not changed here.
        mText.setSelected(selected);
        mIcon.setSelected(selected);
    }
}
