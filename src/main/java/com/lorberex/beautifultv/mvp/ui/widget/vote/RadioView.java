/*
 * Row for one vote option. It inflates a check row and shows the option's name, an optional
 * picture loaded by Glide and its vote total. When enabled, it forwards taps to the group
 * listener. VoteItemCheckView handles the checked state and the check icon, using the mChecked
 * image found here.
 */
package com.lorberex.beautifultv.mvp.ui.widget.vote;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Vote;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class RadioView extends VoteItemCheckView {

    private AppCompatImageView mImage;

    private TextView mName, mTicket;

    private View mView;

    public RadioView(@NonNull Vote.OptionTypeListBean.OptionListBean option, @NonNull Context context, boolean enabled) {
        super(context);

        this.mEnabled = enabled;

        setOption(option);

        mView = mInflater.inflate(R.layout.item_vote_checkbox, null);
        // The option id is stored as the view tag, so the row can be matched to its option from
        // the view.
        mView.setTag(option.getId());

        mChecked = (AppCompatImageView) mView.findViewById(R.id.mChecked);
        mImage = (AppCompatImageView) mView.findViewById(R.id.mImage);
        mName = (TextView) mView.findViewById(R.id.mName);
        mTicket = (TextView) mView.findViewById(R.id.mTicket);

        mName.setText(option.getName());
        // An empty or null picture URL hides the image instead of leaving an empty slot.
        if (TextUtils.isEmpty(option.getPic())) {
            mImage.setVisibility(View.GONE);
        } else {
            Glide.with(context).load(option.getPic()).into(mImage);
            mImage.setVisibility(View.VISIBLE);
        }
        // The total is passed as the argument of the ticket format string.
        mTicket.setText(context.getString(R.string.ticke, option.getTotal()));
        if (mEnabled) {
            mView.setOnClickListener(view -> handleClick(view));
        }
    }

    @SensorsDataInstrumented
    private void handleClick(View view) {
        // Tapping does not change the check state here; the group's listener decides that.
        if (null != mOnClickListener) {
            mOnClickListener.onClick(getOption(), view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public View getView() {
        return mView;
    }

    public void setImageResource(@DrawableRes int resId) {
        mImage.setImageResource(R.drawable.umeng_socialize_share_music);
    }

    public void setName(@NonNull String name) {
        this.mName.setText(name);
    }

    public void setImageResource(@NonNull String resId) {
    }

    public void setTicket(int ticket) {
        // The count is turned into a string so it fits the same format string used for the option
        // total.
        this.mTicket.setText(mContext.getString(R.string.ticke, ticket + ""));
    }
}
