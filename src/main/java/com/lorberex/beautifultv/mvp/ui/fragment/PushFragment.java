/*
 * Lists push messages, or text messages when a dataType is given, in a paged RecyclerView with
 * pull-to-refresh and load-more. pageNo is the shared paging state: refresh resets it to 1,
 * load-more increments it, and setDataList replaces or appends rows based on it. Tapping an item
 * asks the presenter to mark it read, then either opens the linked content or shows the message in
 * a popup. setReadState updates matching rows and notifies the host activity through
 * ReadStateListener.
 */
package com.lorberex.beautifultv.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.base.BaseFragment;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.PushMessage;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.presenter.PushPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.PushListAdapter;
import com.lorberex.beautifultv.mvp.ui.widget.LinkMessagePopup;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.common.helper.EmptyViewHelper;
import app.databinding.PushFragmentBinding;
import app.di.component.DaggerPushComponent;
import app.contract.PushMessageContract;
import mvp.ui.listener.ReadStateListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class PushFragment extends BaseFragment<PushFragmentBinding, PushPresenter> implements PushMessageContract.View2, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,BaseQuickAdapter.OnItemClickListener
        {
    private static final String ARG_PARAM1 = "dataType";

    private PushListAdapter mAdapter;
    /**
     * Page of the latest request; 1 means the next result replaces the list.
     */
    private int pageNo=1;

    /**
     * Null or empty selects push messages and any other value selects text messages, both for the
     * empty-view text and for the click action.
     */
    private String dataType;

    /**
     * The host activity, set in onAttach and cleared in onDetach.
     */
    private ReadStateListener listener;
    /**
     * Created on the first text-message click and reused afterwards.
     */
    private LinkMessagePopup mLinkMessagePopup;

    public PushFragment(){

    }

    public static PushFragment newInstance(String param1) {
        PushFragment fragment = new PushFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mAdapter= new PushListAdapter();
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnLoadMoreListener(this,mBinding.recyclerView);
        mAdapter.setOnItemClickListener(this);
        mPresenter.loadMessages(dataType,pageNo);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPushComponent
                .builder()
                .setAppComponent(appComponent)
                .setPushModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_push;
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off for the refresh. pageNo is reset and a request sent only when
        // a presenter exists.
        mAdapter.setEnableLoadMore(false);
        if (mPresenter != null){
            pageNo=1;
            mPresenter.loadMessages(dataType,pageNo);
        }
    }

    @Override
    public void setDataList(TotalRows<PushMessage> tRes) {
        // pageNo decides between replacing and appending, so it must still hold the page these
        // rows were requested for.
        if (pageNo==1) {
            mAdapter.setNewData(tRes.getRows());
            // The empty-view wording follows dataType: push-message text when it is empty,
            // text-message text otherwise.
            if (mAdapter.getData().size()==0){
                EmptyViewHelper.showEmptyView(TextUtils.isEmpty(dataType)?"暂无推送消息":"暂无短信",mContext, mBinding.recyclerView,mAdapter);
            }
            mBinding.swipeRefreshLayout.setRefreshing(false);
        } else {
            mAdapter.addData(tRes.getRows());
            // Example: with a total of 25, an adapter holding 20 rows after appending allows
            // another load, while 25 rows ends load-more.
            if (mAdapter.getData().size()<tRes.getTotal()){
                mAdapter.loadMoreComplete();
            }else{
                mAdapter.loadMoreEnd();
            }
        }

    }

    @Override
    public void onLoadMoreRequested() {
        if (mPresenter != null) {
            // Increments before requesting, so the first load-more asks for page 2.
            pageNo=pageNo+1;
            mPresenter.loadMessages(dataType, pageNo);
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PushMessage msg = mAdapter.getData().get(position);
        // State "0" or empty counts as unread, and only those rows send a markRead request.
        if (TextUtils.equals("0",msg.getState())||TextUtils.isEmpty(msg.getState())){
            mPresenter.markRead(msg.getId());
        }
        //当前选中的不为短信
        if (TextUtils.isEmpty(dataType)){
            Article advert = new Article();

            advert.setObjId(msg.getObjId());
            advert.setTitle(msg.getTitle());
            advert.setDescription(msg.getDescription());
            advert.setCreateTime(msg.getCreateTime());
            advert.setId(msg.getRecordId());
            advert.setContentType(msg.getContentType());
            // An empty data source becomes 0; a non-numeric value makes parseInt throw
            // NumberFormatException.
            advert.setDataSource(TextUtils.isEmpty(msg.getDataSource())?0:Integer.parseInt(msg.getDataSource()));
            // Data source "13" carries the message's out URL and sets openType to 0 before launch.
            if (TextUtils.equals("13",msg.getDataSource())){
                advert.setOpenType(0);
                advert.setAppOutUrl(msg.getOutUrl());
            }
            SampleClickSupport.launch(mContext,advert);
        }else{
            if (mLinkMessagePopup == null){
                mLinkMessagePopup = new LinkMessagePopup(mContext);
                mLinkMessagePopup.setPopupGravity(Gravity.CENTER);
            }
            mLinkMessagePopup.setMsgData(msg);
            mLinkMessagePopup.showPopupWindow();
        }
    }

    @Override
    public void setReadState(String id){
        // Every row with a matching id is updated, and the listener is notified once per match.
        // The state changes on the calling thread while the row redraw is posted to the UI thread,
        // so getActivity() must be non-null here.
        for (int i = 0, n = mAdapter.getData().size(); i < n; i++) {
            if (TextUtils.equals(id,mAdapter.getItem(i).getId())){
                mAdapter.getItem(i).setState("1");
                // A fresh local per match gives the Runnable that iteration's index.
                int position = i;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.notifyItemChanged(position);
                    }
                });
                if (listener != null){
                    listener.refreshReadState();
                }
            }
        }
    }

          @Override
          public void onAttach(Context context) {
              super.onAttach(context);
              // The host must implement ReadStateListener; any other context throws a
              // RuntimeException at attach time.
              if (context instanceof ReadStateListener) {
                  listener = (ReadStateListener) context;
              } else {
                  throw new RuntimeException(context.toString()
                          + " must implement OnReadStateListener");
              }

          }

          @Override
          public void onCreate(@Nullable Bundle savedInstanceState) {
              super.onCreate(savedInstanceState);
              if (getArguments() != null) {
                  // A missing argument leaves dataType null, which selects push messages.
                  dataType = getArguments().getString(ARG_PARAM1);
              }


          }

          @Override
          public void onDetach() {
              super.onDetach();
              listener=null;
          }
      }
