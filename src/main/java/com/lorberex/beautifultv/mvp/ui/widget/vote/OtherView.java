/*
 * Row for the free-text "other" answer, backed by an option model built from the group's ids. It
 * inflates an input row and reports to the listener on a tap, and also on a text change while its
 * option is unchecked. The owning group decides how that report changes the checked state. The
 * typed text is stored as the option's content, which then goes into vote logs.
 */
package com.lorberex.beautifultv.mvp.ui.widget.vote;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Vote;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class OtherView extends VoteItemCheckView {
    private View mView;
    private EditText mOtherContent;

    public OtherView(@NonNull Vote.OptionTypeListBean mGroup, @NonNull Context context, boolean enabled) {
        super(context);
        this.mEnabled = enabled;

        // This option gets type and subject ids but no option id, and the group code treats an
        // empty id as this row.
        Vote.OptionTypeListBean.OptionListBean mOption = new Vote.OptionTypeListBean.OptionListBean();
        mOption.setOptionTypeId(mGroup.getId());
        mOption.setSubjectId(mGroup.getSubjectId());
        mOption.setOther(true);
        mOption.setName("其他");
        setOption(mOption);

        mView = mInflater.inflate(R.layout.item_vote_input, null);

        mChecked = (AppCompatImageView) mView.findViewById(R.id.mChecked);
        mOtherContent = (EditText) mView.findViewById(R.id.mContent);
        // The hint shows the group's allowed word count through a format string.
        mOtherContent.setHint(mContext.getString(R.string.max_ems_n, mGroup.getOtherInputWordNumber()));
        // When disabled, no listeners are attached, so taps do nothing and typing never updates
        // the option's content.
        if (enabled) {
            mView.setOnClickListener(view -> handleClick(view));

            mOtherContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mOption.setContent(s.toString());
                    // Only an unchecked option triggers the listener. Typing therefore first
                    // selects the row through the group's click logic, and later keystrokes only
                    // update the content.
                    if (null != mOnClickListener && !mOption.isChecked()) {
                        mOnClickListener.onClick(getOption(), mOtherContent);
                    }
                }
            });
        }
    }

    @SensorsDataInstrumented
    private void handleClick(View view) {
        if (null != mOnClickListener) {
            mOnClickListener.onClick(getOption(), view);
        }
        // Analytics tracking runs after the listener, whether or not a listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public EditText getContent() {
        return mOtherContent;
    }

    public View getView() {
        return mView;
    }

    public void setContent(String content) {
        this.mOtherContent.setText(content);
    }

    public void setVisibility(int visibility) {
        this.mView.setVisibility(visibility);
    }

    /**
     * Guarded because the check icon comes from a layout lookup.
     */
    public void setVisibilityChecked(int visibility) {
        if (null != mChecked) {
            this.mChecked.setVisibility(visibility);
        }
    }

}
