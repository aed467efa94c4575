package com.lorberex.beautifultv.mvp.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorberex.beautifultv.R;

import f.y.a.j.e_2;
import f.y.a.j.k_2;
import f.y.a.j.n_2;
import f.y.a.k.e.b;

/**
 * Dialog content: a title line above a single input field.
 */
public class QMAutoNikeNameDialogBuilder extends b.a {
    /**
     * Null until onBuildContent has run, so getEditText returns null before the dialog is built.
     */
    private EditText mEditText;
    /**
     * These defaults are used only by the one-argument constructor.
     */
    private CharSequence mTitle = "标题";
    private CharSequence mHint = "输入框";
    private Context mContext;

    public QMAutoNikeNameDialogBuilder(Context context) {
        super(context);
        mContext = context;
    }

    public QMAutoNikeNameDialogBuilder(Context context, CharSequence title, CharSequence hint) {
        super(context);
        mContext = context;
        mTitle = title;
        mHint = hint;
    }

    public EditText getEditText() {
        return mEditText;
    }

    @Override
    public View onBuildContent(b dialog, ScrollView parent) {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        int padding = e_2.d(mContext, 20);
        layout.setPadding(padding, padding, padding, padding);

        mEditText = new EditText(mContext);
        n_2.y(mEditText, k_2.e(mContext, R.attr.qmui_list_item_bg_with_border_bottom));
        mEditText.setHint(mHint);
        LinearLayout.LayoutParams layoutParamsInput = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, e_2.e(50));
        layoutParamsInput.bottomMargin = e_2.d(mContext, 15);
        mEditText.setLayoutParams(layoutParamsInput);
        TextView mTextView = new TextView(mContext);
        mTextView.setLineSpacing(e_2.d(mContext, 4), 1f);
        mTextView.setText(mTitle);
        mTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The title is added first, so it sits above the input even though the input is created
        // earlier.
        layout.addView(mTextView);
        layout.addView(mEditText);
        return layout;
    }
}
