/*
 * Builds a vertical form from a list of Vote objects and reads back the user's answers. setVote
 * tears down what was there before, decides once whether the whole form is editable, and then
 * appends views in order: each vote's header, then each known option group's title and its rows.
 * Two lists record what was added. mItems holds every header and group, so each can be destroyed.
 * mGroups holds only the answerable groups, which getValue asks in the order they were added.
 * Callers pass the votes again to rebuild, and they call onDestroy when the view goes away.
 */
package com.lorberex.beautifultv.mvp.ui.widget.vote;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lorberex.beautifultv.mvp.model.entity.Vote;
import com.lorberex.beautifultv.mvp.model.entity.VoteLogs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Vertical page of votes: for each vote its header, then for each option group a title and the
 * group's rows (type 0 single choice, 1 multiple choice, 2 drop-down). The view is enabled while
 * no shown vote has passed its end time; getValue collects the logs of every group.
 */
public class VoteView extends LinearLayout {

    /**
     * Every header and group added by addItemViews, in display order, so onDestroy reaches each of
     * them.
     */
    private final List<VoteItemView> mItems = new ArrayList<>();
    /**
     * Only the option groups; headers and titles give no answers, so getValue reads just these.
     */
    private final List<VoteItemGroupView> mGroups = new ArrayList<>();

    public VoteView(Context context) {
        this(context, null);
    }

    public VoteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setVote(List<Vote> votes) {
        // Old items are destroyed before their views and list entries are dropped, or they could
        // no longer be reached.
        onDestroy();
        removeAllViews();
        mItems.clear();
        mGroups.clear();
        // One pass over all votes comes first, because a single ended vote disables every group.
        // With two votes where only the second has ended, the first vote's groups are disabled
        // too.
        boolean enabled = true;
        if (votes != null) {
            for (Vote vote : votes) {
                if (isClosed(vote)) {
                    enabled = false;
                }
            }
            for (Vote vote : votes) {
                HeadView head = new HeadView(vote, getContext());
                addItemViews(head);
                // A vote without option groups still shows its header.
                if (vote.getOptionTypeList() == null) {
                    continue;
                }
                for (Vote.OptionTypeListBean group : vote.getOptionTypeList()) {
                    VoteItemGroupView groupView;
                    if (group.getType() == 0) {
                        groupView = new RadioGroupView(group, getContext(), enabled);
                    } else if (group.getType() == 1) {
                        groupView = new CheckBoxGroupView(group, getContext(), enabled);
                    } else if (group.getType() == 2) {
                        groupView = new SpinnerGroupView(group, getContext(), enabled);
                    } else {
                        // Unknown types are skipped before the title is added, so they leave no
                        // trace in the layout.
                        continue;
                    }
                    // The title view goes straight into the layout and into neither list, so
                    // onDestroy and getValue never see it.
                    addView(new TitleView(group, getContext()).getView());
                    groupView.setEnabled(enabled);
                    addItemViews(groupView);
                    mGroups.add(groupView);
                }
            }
        }
        // The container's enabled state matches its groups: false if any vote has ended, and true
        // for a null or empty list.
        setEnabled(enabled);
    }

    private void addItemViews(VoteItemView item) {
        mItems.add(item);
        // The views are appended in the order getViews returns them, after everything added so
        // far.
        for (View view : item.getViews()) {
            addView(view);
        }
    }

    /**
     * A vote is closed once its end time ("yyyy-MM-dd HH:mm:ss") lies in the past. A missing or
     * unreadable end time leaves it open.
     */
    private static boolean isClosed(Vote vote) {
        String endTime = vote.getEndTime();
        if (TextUtils.isEmpty(endTime)) {
            return false;
        }
        try {
            long end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    .parse(endTime.replace("T", " ")).getTime();
            // Exactly equal to now still counts as open, since only a strictly earlier end closes
            // the vote.
            return end < System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * The result is a new list with the groups' logs in display order. It is empty when there are
     * no groups or every group returns null.
     */
    public List<VoteLogs> getValue() {
        List<VoteLogs> logs = new ArrayList<>();
        for (VoteItemGroupView group : mGroups) {
            List<VoteLogs> value = group.getValue();
            if (value != null) {
                logs.addAll(value);
            }
        }
        return logs;
    }

    /**
     * The lists are not cleared here; setVote clears them and is what rebuilds the view
     * afterwards.
     */
    public void onDestroy() {
        for (VoteItemView item : mItems) {
            item.onDestroy();
        }
    }
}
