/*
 * Builds a single-choice vote group: a title, one row per option and an optional other row, each
 * sending its clicks to this class. onClick makes the clicked option the only checked row.
 * getValue turns each checked option into a vote log.
 */
package com.lorberex.beautifultv.mvp.ui.widget.vote;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.mvp.model.entity.Vote;
import com.lorberex.beautifultv.mvp.model.entity.VoteLogs;

import java.util.ArrayList;
import java.util.List;

public class RadioGroupView extends VoteItemGroupView implements OnClickRadioViewListener {

    /**
     * Kept in display order, so vote logs come out in the order the rows were added.
     */
    public List<VoteItemCheckView> mRadioViews = new ArrayList<>();

    public RadioGroupView(@NonNull Vote.OptionTypeListBean group, @NonNull Context context, boolean enables) {
        super(group, context);
        this.mEnabled = enables;

        LinearLayout itemView = new LinearLayout(context);
        itemView.setOrientation(LinearLayout.VERTICAL);

        TitleView titleView = new TitleView(group, context);
        itemView.addView(titleView.getView());

        for (Vote.OptionTypeListBean.OptionListBean option : mChecked) {
            RadioView radioView = new RadioView(option, context, enables);
            radioView.setOnClickListener(this);
            mRadioViews.add(radioView);
            itemView.addView(radioView.getView());
        }

        if (isOtherInput()) {
            OtherView otherView = new OtherView(group, context, enables);
            otherView.setOnClickListener(this);
            // The other option joins both the group's list and this list, so onClick unchecks it
            // like any other row.
            mChecked.add(otherView.getOtherOption());
            mRadioViews.add(otherView);
            itemView.addView(otherView.getView());
        }
        mViews.add(itemView);
    }

    @Override
    public List<VoteLogs> getValue() {
        List<VoteLogs> voteLogs = new ArrayList<>();
        for (VoteItemCheckView radio : mRadioViews) {
            if (radio.getOption().isChecked()) {
                VoteLogs voteLog = new VoteLogs();
                voteLog.subjectId = radio.getOption().getSubjectId();
                voteLog.optionTypeId = radio.getOption().getOptionTypeId();
                voteLog.optionId = radio.getOption().getId();
                voteLog.content = radio.getOption().getContent();
                voteLogs.add(voteLog);
            }
        }
        return voteLogs;
    }


    @Override
    public void onClick(Vote.OptionTypeListBean.OptionListBean option, View view) {
        for (VoteItemCheckView radio : mRadioViews) {
            // A row is checked only if its option equals the clicked one. Clicking the selected
            // row again keeps it checked rather than toggling it off.
            radio.setChecked(radio.getOption().equals(option));
        }
    }
}
