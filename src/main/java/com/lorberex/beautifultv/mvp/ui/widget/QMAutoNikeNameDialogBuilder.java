/*
 * Builds the body of a QMUI auto-resizing dialog: a vertical layout with a title text above a
 * 50dp-high input field. The title and hint fall back to fixed placeholder strings unless the
 * three-argument constructor supplies them. The field is created inside onBuildContent, so
 * getEditText returns null until the dialog has been built. After that it returns the field from
 * the most recent build, and callers read the typed text through it.
 */
package com.lorberex.beautifultv.mvp.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorberex.beautifultv.R;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public class QMAutoNikeNameDialogBuilder extends QMUIDialog.AutoResizeDialogBuilder {
    private EditText mEditText;
    private CharSequence mTitle = "标题";
    private CharSequence mHint = "输入框";
    /**
     * All child views are created with this stored context.
     */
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
    public View onBuildContent(QMUIDialog dialog, Context parent) {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        int padding = QMUIDisplayHelper.dp2px(mContext, 20);
        // The same 20dp padding applies on every side.
        layout.setPadding(padding, padding, padding, padding);

        mEditText = new EditText(mContext);
        // The field gets the bordered-bottom list-item drawable as its background while keeping
        // its own padding.
        QMUIViewHelper.setBackgroundKeepingPadding(mEditText, QMUIResHelper.getAttrDrawable(mContext, R.attr.qmui_list_item_bg_with_border_bottom));
        mEditText.setHint(mHint);
        // The field is full width and 50dp tall, with a 15dp margin below it.
        LinearLayout.LayoutParams layoutParamsInput = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dpToPx(50));
        layoutParamsInput.bottomMargin = QMUIDisplayHelper.dp2px(mContext, 15);
        mEditText.setLayoutParams(layoutParamsInput);
        TextView mTextView = new TextView(mContext);
        mTextView.setLineSpacing(QMUIDisplayHelper.dp2px(mContext, 4), 1f);
        mTextView.setText(mTitle);
        mTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The title is added first, so it sits above the input field.
        layout.addView(mTextView);
        layout.addView(mEditText);
        return layout;
    }
}
