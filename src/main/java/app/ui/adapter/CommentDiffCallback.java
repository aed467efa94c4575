/*
 * Tells a BaseQuickDiffCallback how to compare two Comment lists. Items match by id. Contents
 * match when head picture, content and creation time are all equal. A changed item reports the
 * differing field as a payload. TextUtils.equals treats two nulls as equal, so two comments that
 * both lack an id count as the same item.
 */
package app.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorberex.beautifultv.mvp.model.entity.Comment;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.List;

public class CommentDiffCallback extends BaseQuickDiffCallback<Comment> {

    public CommentDiffCallback(@Nullable List<Comment> newList) {
        super(newList);
    }

    @Override
    public boolean areItemsTheSame(@NonNull Comment oldItem, @NonNull Comment newItem) {
        return TextUtils.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull Comment oldItem, @NonNull Comment newItem) {
        return TextUtils.equals(oldItem.getHeadPic(), newItem.getHeadPic())
                && TextUtils.equals(oldItem.getContent(), newItem.getContent())
                && TextUtils.equals(oldItem.getCreateTime(), newItem.getCreateTime());
    }

    @Override
    public Object getChangePayload(@NonNull Comment oldItem, @NonNull Comment newItem) {
        // The head picture is checked before the content, so when both differ the payload is 899
        // and the content change is not reported separately. A change only in creation time
        // returns null, meaning no partial payload.
        if (!TextUtils.equals(oldItem.getHeadPic(), newItem.getHeadPic())) {
            return 899;
        }
        if (!TextUtils.equals(oldItem.getContent(), newItem.getContent())) {
            return 900;
        }

        return null;
    }
}
