/*
 * Base for a vote group. It keeps the group model, its option list, and an other option prepared
 * when the group allows free text. Each subclass turns its current selection into vote logs
 * through getValue.
 */
package com.lorberex.beautifultv.mvp.ui.widget.vote;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.mvp.model.entity.Vote;
import com.lorberex.beautifultv.mvp.model.entity.VoteLogs;

import java.util.List;

public abstract class VoteItemGroupView extends VoteItemView {

    /**
     * Starts as the group's option list. Subclasses build their rows from it and then append the
     * other option.
     */
    public List<Vote.OptionTypeListBean.OptionListBean> mChecked;

    public Vote.OptionTypeListBean.OptionListBean mOtherOption;

    public Vote.OptionTypeListBean mGroup;

    public VoteItemGroupView(@NonNull Vote.OptionTypeListBean group, @NonNull Context context) {
        super(context);
        this.mGroup = group;
        this.mChecked = group.getOptionList();
        // Only the value 1 enables the other input, matching isOtherInput below.
        if (group.getOtherInput() == 1) {
            mOtherOption = new Vote.OptionTypeListBean.OptionListBean();
            mOtherOption.setOptionTypeId(group.getId());
            mOtherOption.setSubjectId(group.getSubjectId());
        }
    }

    public int getType() {
        return mGroup.getType();
    }

    public abstract List<VoteLogs> getValue();

    public boolean isOtherInput() {
        return mGroup.getOtherInput() == 1;
    }

    public void setEnabled(boolean enabled) {
        // Only the flag changes; listeners already attached in subclass constructors stay as they
        // were.
        this.mEnabled = enabled;

    }

}
