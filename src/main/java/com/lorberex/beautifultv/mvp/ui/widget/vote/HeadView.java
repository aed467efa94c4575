/*
 * Inflates the vote's header layout, fills its name and description text from the Vote, and
 * exposes that single view through mViews.
 */
package com.lorberex.beautifultv.mvp.ui.widget.vote;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Vote;

public class HeadView extends VoteItemView {
    private TextView mName, mContent;

    public HeadView(@NonNull Vote vote, @NonNull Context context) {
        super(context);
        // The view is inflated with no parent, so the layout's root parameters only apply once a
        // caller adds it to a container.
        View view = mInflater.inflate(R.layout.item_vote_head, null);
        this.mName = (TextView) view.findViewById(R.id.mName);
        this.mContent = (TextView) view.findViewById(R.id.mContent);
        setName(vote.getName());
        setContent(vote.getContent());
        mViews.add(view);
    }

    public void setContent(String content) {
        this.mContent.setText(content);
    }

    public void setName(String name) {
        this.mName.setText(name);
    }

}
