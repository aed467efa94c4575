/*
 * A bar for paid video that shows a discount price, a struck-through original price, a collection
 * icon and a buy button. Both clicks go through one onClick, which forwards to the
 * VodPayBarListener by view id. The bar keeps the collection flag only for display and reporting.
 * A tap passes the current flag to the listener and changes nothing itself, so the icon changes
 * only when the caller calls setCollection.
 */
package com.lorberex.beautifultv.mvp.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.lorberex.beautifultv.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class VodPayBar extends LinearLayout implements View.OnClickListener {

    private TextView mDiscountPrice;
    private TextView mOriginPrice;
    private ImageView mCollection;
    private QMUIRoundButton mBuy;
    private boolean collection = false;
    private VodPayBarListener listener;

    public VodPayBar(Context context) {
        this(context, null);
    }

    public VodPayBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VodPayBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public VodPayBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }


    private void initView() {
        VodPayBar.inflate(getContext(), R.layout.vod_pay_bar, this);
        mDiscountPrice = findViewById(R.id.discount_price);
        mOriginPrice = findViewById(R.id.original_price);
        mCollection = findViewById(R.id.mCollection);
        mBuy = findViewById(R.id.mBuy);
        // setFlags replaces the paint's flags with exactly strike-through plus anti-alias,
        // dropping any others the text had.
        mOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mCollection.setOnClickListener(this);
        mBuy.setOnClickListener(this);
    }


    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mCollection:
                if (listener != null) {
                    // Reports the state from before the tap; the bar never flips its own flag.
                    listener.Collection(collection);
                }
                break;
            case R.id.mBuy:
                if (listener != null) {
                    listener.buy();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    public void setCollection(boolean collection) {
        this.collection = collection;
        // true shows ic_collection and false shows ic_collection_pre.
        if (collection) {
            mCollection.setImageResource(R.drawable.ic_collection);
        } else {
            mCollection.setImageResource(R.drawable.ic_collection_pre);
        }
    }

    public void setPrice(String discount_price, String original_price) {
        mDiscountPrice.setText(discount_price);
        // The original price appears only when it is neither empty nor "0"; for ("9.9", "0") only
        // 9.9 shows. Neither branch hides price_ic_2, so once shown it stays visible through later
        // calls.
        if (!TextUtils.equals(original_price, "0") && !TextUtils.isEmpty(original_price)) {
            findViewById(R.id.price_ic_2).setVisibility(View.VISIBLE);
            mOriginPrice.setText(original_price);
        }
    }


    public void setVodPayBarListener(VodPayBarListener listener) {
        this.listener = listener;
    }

    public void setBuyVisibility(boolean v) {
        // Inverted: true hides the buy button with GONE, and false shows it.
        mBuy.setVisibility(v ? View.GONE : View.VISIBLE);
    }

    public void setCollectionVisibility(boolean v) {
        // Not inverted like setBuyVisibility: true shows the collection icon.
        mCollection.setVisibility(v ? View.VISIBLE : View.GONE);
    }

    public interface VodPayBarListener {
        void buy();

        void Collection(boolean collection);
    }
}
