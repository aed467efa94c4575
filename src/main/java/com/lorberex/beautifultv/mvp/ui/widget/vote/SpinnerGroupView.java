/*
 * Builds a dropdown vote group: a title, a spinner listing the group's options, and, when free
 * text is allowed, a hidden other row with its check icon hidden. Selecting the other entry shows
 * that row, focuses its input and opens the keyboard. Selecting any other entry hides the keyboard
 * and the row. getValue reads only the spinner's current selection, so this group yields at most
 * one vote log.
 */
package com.lorberex.beautifultv.mvp.ui.widget.vote;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Vote;
import com.lorberex.beautifultv.mvp.model.entity.VoteLogs;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import java.util.ArrayList;
import java.util.List;

public class SpinnerGroupView extends VoteItemGroupView {

    private AppCompatSpinner mSpinner;

    private OtherView mOtherView;

    private ArrayAdapter<Vote.OptionTypeListBean.OptionListBean> mArrayAdapter;
    public Handler mHandler = new Handler();

    public SpinnerGroupView(@NonNull Vote.OptionTypeListBean mGroup, @NonNull Context context, boolean enabled) {
        super(mGroup, context);

        this.mEnabled = enabled;

        LinearLayout itemView = new LinearLayout(context);
        itemView.setOrientation(LinearLayout.VERTICAL);

        TitleView titleView = new TitleView(mGroup, context);
        itemView.addView(titleView.getView());

        View view = mInflater.inflate(R.layout.item_vote_spinner, null);
        view.setTag(mGroup.getId());

        mSpinner = (AppCompatSpinner) view.findViewById(R.id.mSpinner);

        itemView.addView(view);

        if (isOtherInput()) {
            mOtherView = new OtherView(mGroup, context, enabled);
            // Adding the other option to the list before the adapter is built puts it last among
            // the spinner's entries.
            mChecked.add(mOtherView.getOtherOption());
            // The other row starts hidden and gets no click listener, so taps and typing never
            // change its check state; only the spinner selection counts.
            mOtherView.setVisibility(View.GONE);
            mOtherView.setVisibilityChecked(View.GONE);
            itemView.addView(mOtherView.getView());
        }

        // ArrayAdapter shows each option through its toString in the built-in one-line item
        // layout.
        mArrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, android.R.id.text1, mChecked);
        mSpinner.setAdapter(mArrayAdapter);
        // Without the enabled flag, no selection listener is attached, so the other row is never
        // revealed.
        if (enabled) {
            mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @SensorsDataInstrumented
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The position is looked up in the group's option list while the spinner shows
                    // mChecked. Both lists must therefore hold the same options in the same order.
                    Vote.OptionTypeListBean.OptionListBean option = (Vote.OptionTypeListBean.OptionListBean) mGroup.getOptionList().get(position);
                    if (option.isOther()) {
                        mOtherView.setVisibility(View.VISIBLE);

                        mOtherView.getContent().requestFocus();

                        QMUIKeyboardHelper.showKeyboard(mOtherView.getContent(), true);
                    } else if (mOtherView != null) {
                        QMUIKeyboardHelper.hideKeyboard(mOtherView.getContent());
                        mOtherView.getContent().clearFocus();
                        mSpinner.requestFocus();
                        mOtherView.setVisibility(View.GONE);
                    }
                    mHandler.post(() -> {
                    });
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        mViews.add(itemView);
    }

    @Override
    public List<VoteLogs> getValue() {

        // Uses the spinner's current position, and a null item gives an empty list. For the other
        // entry, the content is the text typed into its row.
        Vote.OptionTypeListBean.OptionListBean option = mArrayAdapter.getItem(mSpinner.getSelectedItemPosition());

        List<VoteLogs> voteLogs = new ArrayList<>();
        if (null != option) {
            VoteLogs voteLog = new VoteLogs();
            voteLog.subjectId = option.getSubjectId();
            voteLog.optionTypeId = option.getOptionTypeId();
            voteLog.optionId = option.getId();
            voteLog.content = option.getContent();
            voteLogs.add(voteLog);
        }
        return voteLogs;
    }

    @Override
    public void onDestroy() {
        // The handler is cleared and dropped before the base class's own cleanup runs.
        mHandler.removeCallbacks(null);
        mHandler = null;
        super.onDestroy();

    }
}
