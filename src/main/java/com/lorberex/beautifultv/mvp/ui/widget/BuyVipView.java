/*
 * Builds a card in code as a vertical column of tag, name, price, struck original price and buy
 * button, with a setter for each part. setSelect and setMask change only the card's look and the
 * button's state. Clicks reach the caller through setOnBuyListener, which goes on the button
 * alone, not on the card.
 */
package com.lorberex.beautifultv.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * One membership card of the VIP screen (activity_vip holds three): plan name, price, the struck
 * original price, a "特价" tag when bargained, and a buy button. The selected card is highlighted;
 * a masked card is dimmed.
 */
public class BuyVipView extends LinearLayout {
    private final TextView nameView;
    private final TextView bargainView;
    private final TextView priceView;
    private final TextView originalPriceView;
    private final Button buyButton;

    public BuyVipView(Context context) {
        this(context, null);
    }

    public BuyVipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BuyVipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        nameView = new TextView(context);
        bargainView = new TextView(context);
        bargainView.setText("特价");
        bargainView.setVisibility(GONE);
        priceView = new TextView(context);
        originalPriceView = new TextView(context);
        // Adds the strike-through flag to the existing paint flags instead of replacing them.
        originalPriceView.setPaintFlags(originalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        buyButton = new Button(context);
        buyButton.setText("立即开通");
        // Children are added in display order, so the bargain tag sits above the name.
        addView(bargainView);
        addView(nameView);
        addView(priceView);
        addView(originalPriceView);
        addView(buyButton);
        // Every new card starts unselected: white background and invisible button.
        setSelect(false);
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    /** The price is shown with the currency sign in front. */
    public void setPrice(String price) {
        // For example "9.9" shows as "¥ 9.9".
        priceView.setText("¥ " + price);
    }

    /** An empty original price hides the struck line. */
    public void setOriginalPrice(String originalPrice) {
        originalPriceView.setText(originalPrice);
        // Both null and "" count as empty.
        originalPriceView.setVisibility(originalPrice == null || originalPrice.isEmpty() ? GONE : VISIBLE);
    }

    public void setBargain(boolean bargain) {
        bargainView.setVisibility(bargain ? VISIBLE : GONE);
    }

    public void setSelect(boolean select) {
        // setSelected also passes the selected state down to the child views, which lets
        // state-based drawables react.
        setSelected(select);
        setBackgroundColor(select ? Color.parseColor("#FFF5E1") : Color.WHITE);
        // INVISIBLE, not GONE, keeps the button's space, so selected and unselected cards keep the
        // same height.
        buyButton.setVisibility(select ? VISIBLE : INVISIBLE);
    }

    /** A masked card is dimmed and its buy button does not react. */
    public void setMask(boolean mask) {
        setAlpha(mask ? 0.5f : 1f);
        // Only the button is disabled; a masked card can still be selected.
        buyButton.setEnabled(!mask);
    }

    public void setOnBuyListener(View.OnClickListener listener) {
        buyButton.setOnClickListener(listener);
    }
}
