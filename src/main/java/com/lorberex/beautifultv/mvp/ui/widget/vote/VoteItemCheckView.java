/*
 * Base for rows that can be checked. It keeps the listener a row reports clicks to, and keeps the
 * check icon in step with the option's checked flag.
 */
package com.lorberex.beautifultv.mvp.ui.widget.vote;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Vote;

public class VoteItemCheckView extends VoteItemView {

    public OnClickRadioViewListener mOnClickListener;

    public VoteItemCheckView(@NonNull Context context) {
        super(context);
    }

    @Override
    public Vote.OptionTypeListBean.OptionListBean getOption() {
        return super.getOption();
    }

    /**
     * A subclass must have set mChecked first. The icon always changes, while the model flag
     * changes only when an option is attached.
     */
    public void setChecked(boolean boo) {
        if (boo) {
            mChecked.setImageResource(R.drawable.ic_checkbox_checked);
        } else {
            mChecked.setImageResource(R.drawable.ic_checkbox);
        }
        if (null != getOption()) {
            getOption().setChecked(boo);
        }
    }

    public AppCompatImageView mChecked;

    public void setOnClickListener(@Nullable OnClickRadioViewListener listener) {
        this.mOnClickListener = listener;
    }
}
