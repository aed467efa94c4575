/*
 * An image view that hands its pressed and enabled state changes to QMUIAlphaViewHelper, which
 * adjusts the view's alpha. The helper is created on first use, and the two setters decide whether
 * pressing or disabling affects alpha.
 */
package com.qmuiteam.qmui.alpha;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.qmuiteam.qmui.alpha.QMUIAlphaViewHelper;

public class QMUIAlphaImage extends AppCompatImageView {
    public QMUIAlphaImage(Context context) {
        super(context);
    }

    public QMUIAlphaImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QMUIAlphaImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private QMUIAlphaViewHelper alphaViewHelper;

    /**
     * The field has no initializer, so a helper created during the superclass constructor is not
     * replaced by a field reset afterward.
     */
    private QMUIAlphaViewHelper getAlphaViewHelper() {
        if (alphaViewHelper == null) {
            alphaViewHelper = new QMUIAlphaViewHelper(this);
        }
        return alphaViewHelper;
    }

    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        getAlphaViewHelper().setChangeAlphaWhenPress(changeAlphaWhenPress);
    }

    public void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        getAlphaViewHelper().setChangeAlphaWhenDisable(changeAlphaWhenDisable);
    }


    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Runs after the superclass has updated its state, so the helper sees the new enabled
        // value.
        getAlphaViewHelper().onEnabledChanged(this, enabled);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Runs after the superclass has updated its state, so the helper sees the new pressed
        // value.
        getAlphaViewHelper().onPressedChanged(this, pressed);
    }
}
