/*
 * Lists the user's private messages page by page and lets the user reply from a bottom sheet.
 * initData wires the adapter and asks the presenter for page 1. Pull-to-refresh resets pageNo to 1
 * and load-more increases it, and the presenter answers through setDataList, which either replaces
 * or appends rows depending on pageNo. Tapping a row or a child view asks the presenter to mark an
 * unread message read, then opens the reply sheet, whose send button passes the sender's uid and
 * the typed text to the presenter. setReadState updates the matching rows and then tells the host
 * activity through the listener captured in onAttach.
 */
package com.lorberex.beautifultv.mvp.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.base.BaseFragment;
import com.lorberex.beautifultv.mvp.model.entity.PrivateMessage;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.presenter.MessagePresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.MessageListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.common.helper.EmptyViewHelper;
import app.databinding.FragmentMessageBinding;
import app.di.component.DaggerMessageComponent;
import app.contract.PrivateMessageContract;
import mvp.ui.listener.ReadStateListener;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

/**
 * Shows the user's private messages one page at a time. Tapping a row or one of its child views
 * marks the message read and opens the reply sheet. The host activity must implement
 * ReadStateListener.
 */
public class MessageFragment extends BaseFragment<FragmentMessageBinding, MessagePresenter> implements PrivateMessageContract.View2, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private MessageListAdapter mAdapter;
    /**
     * Page requested most recently, starting at 1. The load calls and setDataList share it, and
     * setDataList uses it to choose between replacing and appending.
     */
    private int                pageNo = 1;

    /**
     * Built on the first reply only and reused afterwards, together with mDialog.
     */
    private BottomSheetBuilder  mBottomSheetBuilder;
    private ReadStateListener listener;
    private QMUIBottomSheet                   mDialog;
    // the message the reply dialog is currently shown for
    private PrivateMessage      mReplyMessage;

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_message;
    }

    /**
     * The message is recorded first because the send listener is created only once and reads
     * mReplyMessage at click time, so it always replies to the message shown now. Later calls skip
     * the build step and only refill the avatar, name and content, clear the input, show the
     * dialog and raise the keyboard.
     */
    private void showAutoDialog(PrivateMessage message) {
        mReplyMessage = message;
        if (mBottomSheetBuilder == null) {
            mBottomSheetBuilder = new BottomSheetBuilder(mContext);
            mDialog = mBottomSheetBuilder.createDialog();
            mBottomSheetBuilder.getSendButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Empty input only shows a toast and keeps the dialog open. Otherwise the text
                    // goes to the message's fromUid and the dialog closes.
                    if (TextUtils.isEmpty(mBottomSheetBuilder.getEditText().getText())) {
                        com.jess.arms.utils.ArmsUtils.makeText(view.getContext(), "请输入要评论的内容");
                    } else {
                        mPresenter.sendMessage(mReplyMessage.getFromUid(), mBottomSheetBuilder.getEditText().getText().toString());
                        mDialog.dismiss();
                    }
                }
            });
        }

        mBottomSheetBuilder.loadAvatar(message.getfPic());
        mBottomSheetBuilder.setName(message.getfName());
        mBottomSheetBuilder.setDescribe(message.getContent());
        mBottomSheetBuilder.getEditText().setText("");
        mDialog.show();
        QMUIKeyboardHelper.showKeyboard(mBottomSheetBuilder.getEditText(), true);
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerMessageComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time, so setReadState can rely on the host having the callback. onDetach
        // clears it again, which is why setReadState null-checks it.
        if (!(context instanceof ReadStateListener)) {
            throw new RuntimeException(context.toString() + " must implement ReadStateListener");
        }
        listener = (ReadStateListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mAdapter = new MessageListAdapter();
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Binding load-more to the recycler view lets the adapter call onLoadMoreRequested when
        // the user scrolls near the end.
        mAdapter.setOnLoadMoreListener(this, mBinding.recyclerView);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        // The first request uses pageNo 1, so its answer takes the replace branch of setDataList.
        mPresenter.loadMessages(pageNo);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Child clicks are handled exactly like row clicks. The position indexes the adapter's
        // data list, and markAsRead is only sent for messages not yet read.
        PrivateMessage message = mAdapter.getData().get(position);
        if (!message.isRead()) {
            mPresenter.markAsRead(message.getId());
        }
        showAutoDialog(message);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PrivateMessage message = mAdapter.getData().get(position);
        if (!message.isRead()) {
            mPresenter.markAsRead(message.getId());
        }
        showAutoDialog(message);
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNo is advanced only when a request can actually be made, so it stays in step with
        // the page the presenter was asked for.
        if (mPresenter != null) {
            pageNo++;
            mPresenter.loadMessages(pageNo);
        }

    }

    @Override
    public void onRefresh() {
        // Load-more is switched off during a refresh so scrolling cannot ask for a later page
        // while page 1 reloads. Resetting pageNo to 1 makes the answer replace the list.
        mAdapter.setEnableLoadMore(false);
        if (mPresenter != null) {
            pageNo = 1;
            mPresenter.loadMessages(pageNo);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setDataList(TotalRows<PrivateMessage> entityTotalRows) {
        // Page 1 replaces the list, shows the empty view when no rows came back and stops the
        // spinner. Later pages append and compare the loaded count with the total. Example: with a
        // total of 25 and 10 rows per page, page 2 leaves 20 < 25 so loading continues, and page 3
        // reaches 25, which ends it.
        if (pageNo == 1) {
            mAdapter.setNewData(entityTotalRows.getRows());
            if (mAdapter.getData().size() == 0) {
                EmptyViewHelper.showEmptyView("暂无私信", mContext, mBinding.recyclerView, mAdapter);
            }
            mBinding.swipeRefreshLayout.setRefreshing(false);
        } else {
            mAdapter.addData(entityTotalRows.getRows());
            if ((mAdapter.getData().size()) < entityTotalRows.getTotal()) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }

    }

    @Override
    public void setReadState(String id) {
        // Every row with a matching id is updated, not only the first, and each changed row is
        // redrawn on its own.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (TextUtils.equals(id, mAdapter.getItem(i).getId())) {
                mAdapter.getItem(i).setRead(true);
                mAdapter.notifyItemChanged(i);
            }
        }
        // The host is told after the rows change. The listener is null once the fragment is
        // detached.
        if (listener != null) {
            listener.refreshReadState();
        }
    }

    /**
     * Builds the reply bottom sheet from popup_msg_reply and exposes its input and send button, so
     * the caller attaches the send behaviour.
     */
    public static class BottomSheetBuilder {
        private Context           context;
        private QMUIBottomSheet                 dialog;
        private com.jess.arms.http.imageloader.ImageLoader     imageLoader;

        private ImageView         avatarView;
        private TextView          nameView;
        private TextView          describeView;
        private EditText          editText;
        private AppCompatButton   sendButton;

        public BottomSheetBuilder(Context context) {
            this.context = context;
            // Building in the constructor binds all view fields at once, so the getters and
            // setters work right after construction.
            createDialog();
        }

        private View createView() {
            // The image loader comes from the app component reached through the application
            // context.
            imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context.getApplicationContext()).imageLoader();
            final LinearLayout rootView = (LinearLayout) View.inflate(context, R.layout.popup_msg_reply, null);
            avatarView = rootView.findViewById(R.id.avatar);
            nameView = rootView.findViewById(R.id.name);
            describeView = rootView.findViewById(R.id.describe);
            editText = rootView.findViewById(R.id.editText);
            sendButton = rootView.findViewById(R.id.button);

            // Attached to the dialog created just before in createDialog, which assigns the field
            // before calling createView. Dismissing clears text and hint so the next reply starts
            // blank.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    editText.setText("");
                    editText.setHint("");
                }
            });
            return rootView;
        }

        /**
         * Each call creates a new sheet and inflates a new view, replacing the dialog field and
         * all view references with the newest ones.
         */
        public QMUIBottomSheet createDialog() {
            dialog = new QMUIBottomSheet(context);
            View view = createView();
            dialog.addContentView(view);
            return dialog;
        }

        public EditText getEditText() {
            return editText;
        }

        public AppCompatButton getSendButton() {
            return sendButton;
        }

        public void loadAvatar(String url) {
            // Loading is skipped when no image loader was obtained. The avatar is drawn as a
            // circle with the default-user placeholder until the image arrives.
            if (imageLoader != null) {
                imageLoader.loadImage(avatarView.getContext(),
                        com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder().url(url).placeholder(R.mipmap.ic_default_user).imageView(avatarView).isCircle(true)
                                .build());
            }

        }

        public void setName(String name) {
            nameView.setText(name);
        }

        public void setDescribe(String describe) {
            describeView.setText(describe);
        }
    }

}
