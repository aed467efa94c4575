/*
 * Callback that lets an option row report a click, with its option model and view, to its group.
 */
package com.lorberex.beautifultv.mvp.ui.widget.vote;

import android.view.View;

import com.lorberex.beautifultv.mvp.model.entity.Vote;

public interface OnClickRadioViewListener {
    void onClick(Vote.OptionTypeListBean.OptionListBean option, View view);
}
