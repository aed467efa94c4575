/*
 * Renders a bottom tool bar for a news item with a collection toggle, a share icon, a comment
 * entry and a comment-count badge, and opens a bottom-sheet comment editor. Clicks on the comment
 * label or the comment icon open the sheet only while the bar is enabled. The sheet's submit
 * button checks the text, dismisses the sheet and hands the comment type, parent id and text to
 * the registered CommentBarListener. The sheet is created on first use and reused afterwards, so
 * draft text and the type and parent id set by the last showAutoDialog call all live in that one
 * BottomSheetBuilder. Collection state is only displayed here; the listener decides what a click
 * on it means.
 */
package com.lorberex.beautifultv.mvp.ui.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatButton;

import com.lorberex.beautifultv.R;

import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

public class CommentBar extends LinearLayout implements View.OnClickListener {
    private ImageView mCollection;
    private ImageView share;
    private ImageView mComment;
    /**
     * Mirrors the icon chosen in setCollection and is passed back unchanged to the listener on
     * click; it is not flipped here.
     */
    private boolean collection = false;
    private TextView BtnComment;
    private TextView tvCommentCount;
    private CommentBarListener mCommentBarListener;
    private Context mContext;
    /**
     * Null until the first showAutoDialog call, and ClearEditText does nothing while it is null.
     */
    private BottomSheetBuilder mBottomSheetBuilder;
    /**
     * Built together with mBottomSheetBuilder and reused for every later showing.
     */
    public QMUIBottomSheet mDialog;

    public CommentBar(Context context) {
        this(context, null);
    }

    public CommentBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        intiView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CommentBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        intiView();
    }

    /**
     * All four constructors end here, so the child views exist and have this bar as their click
     * handler as soon as construction returns.
     */
    private void intiView() {
        mContext = getContext();
        inflate(getContext(), R.layout.include_news_tool_bar, this);
        BtnComment = (TextView) findViewById(R.id.BtnComment);
        tvCommentCount = (TextView) findViewById(R.id.tv_comment_count);
        mCollection = (ImageView) findViewById(R.id.mCollection);
        share = (ImageView) findViewById(R.id.share);
        mComment = findViewById(R.id.imageView2);

        // The badge stays hidden until setCommentCount receives a positive count.
        tvCommentCount.setVisibility(GONE);
        mCollection.setOnClickListener(this);
        BtnComment.setOnClickListener(this);
        share.setOnClickListener(this);
        mComment.setOnClickListener(this);
    }

    public void setCollectionVisibility(boolean visibility) {
        mCollection.setVisibility(visibility ? VISIBLE : GONE);
    }

    public void setListener(CommentBarListener commentBarListener) {
        mCommentBarListener = commentBarListener;
    }

    /**
     * true shows ic_collection and false shows ic_collection_pre; the flag is kept so a later
     * click reports the state the user saw.
     */
    public void setCollection(boolean isCollection) {
        this.collection = isCollection;
        if (collection) {
            mCollection.setImageResource(R.drawable.ic_collection);
        } else {
            mCollection.setImageResource(R.drawable.ic_collection_pre);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only disabling changes the label; onClick checks isEnabled before opening the editor.
        super.setEnabled(enabled);
        if (!enabled) {
            BtnComment.setText("禁止评论");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.BtnComment:
            case R.id.imageView2:
                if (isEnabled()) {
                    // Type 0 with an empty parent id and name is a top-level comment, so any draft
                    // text left in the editor is kept.
                    showAutoDialog(0, "", "");
                }
                break;
            case R.id.share:
                break;
            case R.id.mCollection:
                if (mCommentBarListener != null) {
                    mCommentBarListener.Collection(collection);
                }
                break;
        }
    }

    public void setCommentCount(int commentCount) {
        setCommentCount(commentCount, true);
    }

    /**
     * The badge shows for a count above zero and hides for zero or a negative count, but the
     * number is written either way: 5 shows "5", while 0 hides a badge holding "0". With isSuccess
     * true the editor is also emptied, which is how the text of a posted comment is discarded.
     */
    public void setCommentCount(int commentCount, boolean isSuccess) {
        if (commentCount > 0) {
            tvCommentCount.setVisibility(VISIBLE);
        } else {
            tvCommentCount.setVisibility(GONE);
        }
        tvCommentCount.setText(String.valueOf(commentCount));
        if (isSuccess) {
            ClearEditText();
        }
    }


    public void ClearEditText() {
        if (mBottomSheetBuilder != null) {
            mBottomSheetBuilder.getEditText().setText("");
        }
    }

    /**
     * Type 1 is the reply case: the editor is emptied and the given name becomes its hint, and the
     * dismiss listener in BottomSheetBuilder resets text, hint and parent id when the sheet
     * closes. Other types leave the text as it was.
     */
    public void showAutoDialog(int commentType, String parentId, String name) {
        if (null == mBottomSheetBuilder) {
            mBottomSheetBuilder = new BottomSheetBuilder(mContext);
            mDialog = mBottomSheetBuilder.build();
            // Reads comment type and parent id from the builder at click time, so they reflect the
            // most recent showAutoDialog call rather than the first.
            mBottomSheetBuilder.getOk().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(mBottomSheetBuilder.getEditText().getText())) {
                        // Empty input only shows a toast; the sheet stays open and the listener is
                        // not called.
                        ArmsUtils.makeText(v.getContext(), "请输入要评论的内容");
                        return;
                    }
                    mDialog.dismiss();
                    if (mCommentBarListener != null) {
                        mCommentBarListener.SaveComment(mBottomSheetBuilder.getCommentType(), mBottomSheetBuilder.getParentId(), mBottomSheetBuilder.getEditText().getText().toString());
                    }
                }
            });
        }
        if (commentType == 1) {
            mBottomSheetBuilder.getEditText().setText("");
            mBottomSheetBuilder.getEditText().setHint(name);
        }
        // Stored on every call, including type 0 with an empty parent id, so a reply's parent id
        // does not carry over into a later top-level comment.
        mBottomSheetBuilder.setCommentType(commentType);
        mBottomSheetBuilder.setParentId(parentId);
        mDialog.show();
        // Requests the soft keyboard for the edit text right after showing, so the user can type
        // at once.
        QMUIKeyboardHelper.showKeyboard(mBottomSheetBuilder.getEditText(), true);
    }

    /**
     * Holds the comment sheet's views plus the type and parent id of the pending comment between
     * opening and submitting.
     */
    public static class BottomSheetBuilder {

        private Context mContext;
        private EditText editText;
        private AppCompatButton button;
        private QMUIBottomSheet mDialog;
        private int commentType;
        private String parentId;

        /**
         * The constructor already builds a sheet; each later build() call creates a new dialog and
         * content view and rebinds mDialog, editText and button, so the getters always refer to
         * the latest build.
         */
        public BottomSheetBuilder(Context mContext) {
            this.mContext = mContext;
            build();
        }


        public int getCommentType() {
            return commentType;
        }

        public String getParentId() {
            return parentId;
        }

        public void setCommentType(int commentType) {
            this.commentType = commentType;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        /**
         * Needs mDialog set first because the dismiss listener is attached to it, which build()
         * ensures. The button here only dismisses; CommentBar replaces this click listener with
         * its submit handler through getOk.
         */
        private View buildViews() {
            LinearLayout linearLayout = (LinearLayout) View.inflate(mContext, R.layout.dialog_comment, null);
            editText = (EditText) linearLayout.findViewById(R.id.editText);
            button = (AppCompatButton) linearLayout.findViewById(R.id.button);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Only replies are reset on close, so a half-written top-level comment
                    // survives closing and reopening the sheet.
                    if (getCommentType() == 1) {
                        editText.setText("");
                        editText.setHint("");
                        setParentId("");
                    }
                }
            });
            return linearLayout;
        }

        public EditText getEditText() {
            return editText;
        }

        public AppCompatButton getOk() {
            return button;
        }

        public QMUIBottomSheet build() {
            mDialog = new QMUIBottomSheet(mContext);
            View linearLayout = buildViews();
            mDialog.addContentView(linearLayout);
            return mDialog;
        }
    }

    /**
     * Collection receives the displayed collection state and SaveComment the submitted comment's
     * type, parent id and text.
     */
    public interface CommentBarListener {
        void Collection(boolean collection);

        void Comment();

        void SaveComment(int commentType, String parentId, String text);
    }
}
