/*
 * Builds the app-update message dialog, with a download progress bar above the message, a divider
 * under the title and dividers between action buttons. onCreateContent puts a hidden progress bar
 * and the optional message into a scroll view with a capped height. setProgress later reveals and
 * advances the bar, and setActionVisibility toggles the action row. Both rely on views made when
 * the dialog is created, so they belong after create.
 */
package com.lorberex.beautifultv.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.lorberex.beautifultv.R;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.QMUIWrapContentScrollView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import com.jess.arms.utils.ArmsUtils;

public class UpdateAppDialogBuilder extends QMUIDialog.MessageDialogBuilder {

    private QMUIProgressBar mQMUIProgressBar;
    private LinearLayout mContent;
    // QMUI 2.x builders hand the views back instead of keeping these fields
    private QMUISpanTouchFixTextView mTextView;
    private QMUIWrapContentScrollView mScrollContainer;
    private ViewGroup mActionContainer;

    public UpdateAppDialogBuilder(Context context) {
        super(context);
    }


    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView dialogView, Context context) {
        LinearLayout parent = new LinearLayout(context);
        parent.setOrientation(LinearLayout.VERTICAL);
        mQMUIProgressBar = new QMUIProgressBar(context);
        mQMUIProgressBar.setType(0);
        mQMUIProgressBar.setTextColor(ContextCompat.getColor(context, R.color.qmui_config_color_white));
        mQMUIProgressBar.setTextSize(ArmsUtils.sp2px(context, 12));
        mQMUIProgressBar.setBarColor(ContextCompat.getColor(context, R.color.qmui_config_color_gray_8), ContextCompat.getColor(context, R.color.color_primary));
        // INVISIBLE rather than GONE keeps the bar's 10dp slot, so the layout does not jump when
        // setProgress first reveals it.
        mQMUIProgressBar.setVisibility(View.INVISIBLE);
        // Integer arithmetic truncates: progress 37 of max 200 gives 3700 / 200 = 18, shown as
        // "18%".
        mQMUIProgressBar.setQMUIProgressBarTextGenerator((yProgressBar, progress, maxValue) -> progress * 100 / maxValue + "%");

        // With a message, the scroll area also holds the message text, and a divider inset 9dp on
        // each side follows it; without one, the scroll area holds only the progress bar.
        if (mMessage != null && mMessage.length() != 0) {
            mContent = new LinearLayout(context);
            mContent.setOrientation(LinearLayout.VERTICAL);
            mContent.addView(mQMUIProgressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ArmsUtils.dip2px(context, 10)));
            mTextView = new QMUISpanTouchFixTextView(context);
            assignMessageTvWithAttr(mTextView, hasTitle(), R.attr.qmui_dialog_message_content_style);
            mTextView.setText(TextUtils.isEmpty(mMessage) ? "" : mMessage);
            mTextView.setMovementMethodDefault();
            mContent.addView(mTextView);
            mScrollContainer = new QMUIWrapContentScrollView(context);
            // On a display 1920 pixels tall the cap is 1440 pixels; beyond that the content
            // scrolls.
            mScrollContainer.setMaxHeight(getContentAreaMaxHeight());
            mScrollContainer.setVerticalScrollBarEnabled(false);
            mScrollContainer.addView(mContent);
            parent.addView(mScrollContainer);
            View divider = new View(context);
            divider.setBackgroundResource(R.drawable.divider);
            int padding = ArmsUtils.dip2px(context, 9);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ArmsUtils.dip2px(context, 1));
            lp.leftMargin = padding;
            lp.rightMargin = padding;
            parent.addView(divider, lp);
        } else {
            mContent = new LinearLayout(context);
            mContent.setOrientation(LinearLayout.VERTICAL);
            mContent.addView(mQMUIProgressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ArmsUtils.dip2px(context, 10)));
            mScrollContainer = new QMUIWrapContentScrollView(context);
            mScrollContainer.setMaxHeight(getContentAreaMaxHeight());
            mScrollContainer.setVerticalScrollBarEnabled(false);
            mScrollContainer.addView(mContent);
            parent.addView(mScrollContainer);
        }
        return parent;

    }

    @Override
    protected View onCreateOperatorLayout(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        mActionContainer = (ViewGroup) super.onCreateOperatorLayout(dialog, parent, context);
        // Starting at 1 places a 1dp vertical divider after the first action, and stepping by 2
        // skips the divider just inserted. With actions A, B, C the row becomes A, D, B, C (count
        // 4), then A, D, B, D, C (count 5), and index 5 ends the loop; zero or one action gets no
        // divider.
        int accessoryViewIndex = 1;
        // the child count grows as dividers are inserted between the actions
        while (accessoryViewIndex < mActionContainer.getChildCount()) {
            View view = new View(context);
            view.setBackgroundResource(R.drawable.divider);
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ArmsUtils.dip2px(context, 1), ViewGroup.LayoutParams.MATCH_PARENT);
            linearLayoutParams.bottomMargin = linearLayoutParams.topMargin = ArmsUtils.dip2px(context, 6);
            mActionContainer.addView(view, accessoryViewIndex, linearLayoutParams);
            accessoryViewIndex += 2;
        }
        return mActionContainer;
    }

    @Override
    protected View onCreateTitle(QMUIDialog dialog, QMUIDialogView dialogView, Context context) {
        LinearLayout parent = new LinearLayout(context);
        parent.setOrientation(LinearLayout.VERTICAL);
        View title = super.onCreateTitle(dialog, dialogView, context);
        // The base title may be null; the divider is added either way, so a dialog without a title
        // still shows a top rule.
        if (title != null) {
            parent.addView(title);
        }
        View divider = new View(context);
        divider.setBackgroundResource(R.drawable.divider);
        int padding = ArmsUtils.dip2px(context, 9);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ArmsUtils.dip2px(context, 1));
        lp.leftMargin = padding;
        lp.rightMargin = padding;
        parent.addView(divider, lp);
        return parent;
    }

    private int getContentAreaMaxHeight() {
        // QMUI 1.x capped the message area at three quarters of the screen height
        return (int) (getBaseContext().getResources().getDisplayMetrics().heightPixels * 0.75f);
    }

    /**
     * mActionContainer is set only in onCreateOperatorLayout, so this must come after the dialog
     * is built.
     */
    public void setActionVisibility(int visibility) {
        mActionContainer.setVisibility(visibility);
    }

    public void setProgress(int progress) {
        // Before the content is built the bar is null and the call is ignored; the first call
        // after that makes the bar visible.
        if (mQMUIProgressBar != null) {
            mQMUIProgressBar.setVisibility(View.VISIBLE);
            mQMUIProgressBar.setProgress(progress);
        }
    }


}
