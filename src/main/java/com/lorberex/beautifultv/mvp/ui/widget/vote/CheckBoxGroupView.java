/*
 * Builds a multiple-choice vote group. It is a vertical layout holding a title, one check row per
 * option and an optional free-text "other" row, and every row reports clicks back to this group.
 * onClick enforces the maximum number of picks by keeping a running count on the group model.
 * getValue turns every checked option into one vote log.
 */
package com.lorberex.beautifultv.mvp.ui.widget.vote;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.lorberex.beautifultv.mvp.model.entity.Vote;
import com.lorberex.beautifultv.mvp.model.entity.VoteLogs;

import java.util.ArrayList;
import java.util.List;

public class CheckBoxGroupView extends VoteItemGroupView implements OnClickRadioViewListener {
    /**
     * Keyed by option id, and the other row is keyed by its own hash code string. If two options
     * share an id, only the later row stays in this map, though both rows stay on screen.
     */
    public ArrayMap<String, VoteItemCheckView> mRadioViews = new ArrayMap<>();
    public OtherView mOtherView;

    public CheckBoxGroupView(@NonNull Vote.OptionTypeListBean mGroup, @NonNull Context context, boolean enabled) {
        super(mGroup, context);

        this.mEnabled = enabled;

        LinearLayout itemView = new LinearLayout(context);
        itemView.setOrientation(LinearLayout.VERTICAL);

        TitleView titleView = new TitleView(mGroup, context);
        itemView.addView(titleView.getView());

        // Each option gets a row that sends its clicks to onClick in this class.
        for (Vote.OptionTypeListBean.OptionListBean option : mChecked) {
            RadioView radioView = new RadioView(option, context, enabled);
            radioView.setOnClickListener(this);
            mRadioViews.put(option.getId(), radioView);
            itemView.addView(radioView.getView());
        }

        if (isOtherInput()) {
            mOtherView = new OtherView(mGroup, context, enabled);
            mOtherView.setOnClickListener(this);
            // Appending the other row's option to the group's list lets it be picked and counted
            // like any other option.
            mChecked.add(mOtherView.getOtherOption());
            mRadioViews.put(mOtherView.hashCode() + "", mOtherView);
            itemView.addView(mOtherView.getView());
        }
        mViews.add(itemView);
    }

    @Override
    public List<VoteLogs> getValue() {
        List<VoteLogs> voteLogs = new ArrayList<>();
        // The logs come out in ArrayMap's internal key order, not in the on-screen order of the
        // rows.
        for (VoteItemCheckView radio : mRadioViews.values()) {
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
        // A missing maximum becomes 0, and then no click can check an option.
        int least = null == mGroup.getLeastChoose() ? 0 : mGroup.getLeastChoose().intValue();
        int most = null == mGroup.getMostChoose() ? 0 : mGroup.getMostChoose().intValue();
        int selected = mGroup.getSelected();

        // An option with an empty id is taken to be the other row, because that row is not stored
        // under an option id.
        VoteItemCheckView voteItemCheckView = TextUtils.isEmpty(option.getId()) ? mOtherView : mRadioViews.get(option.getId());
        if (null != voteItemCheckView) {
            // Example with most = 2: with 1 selected, clicking an unchecked row checks it and the
            // count becomes 2. Clicking a third unchecked row then falls to the else branch and it
            // stays unchecked. Clicking a checked row unchecks it and drops the count to 1.
            if (selected < most && !option.isChecked()) {
                voteItemCheckView.setChecked(true);
                mGroup.setSelected(selected + 1);
            } else {
                if (option.isChecked()) {
                    mGroup.setSelected(selected - 1);
                }
                voteItemCheckView.setChecked(false);
            }
        }
    }
}
