/*
 * Shows a list of live channels and on-demand items through a Tangram engine built by the
 * presenter, and handles taps on its cells according to the action argument. The arguments packed
 * by newInstance are read back in onCreate; initData then installs the click handler and asks the
 * presenter to start the channel that was passed in. Before a tapped item is played, onComplete
 * clears the play flag on the channel and on-demand item played last. The new item is then
 * flagged, stored as current and handed to the host activity, which onAttach requires to be a
 * VodPlayerListener.
 */
package com.lorberex.beautifultv.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.R;
import app.common.RouteNavigator;
import app.databinding.FragmentItemRadioWithTvListBinding;
import app.di.TangramEngineProvider;
import app.di.component.DaggerRadioWithTVComponent;
import app.contract.RadioWithTVContract;
import com.lorberex.beautifultv.base.BaseFragment;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.Channel;
import com.lorberex.beautifultv.mvp.model.entity.VodList;
import com.lorberex.beautifultv.mvp.presenter.RadioWithTVPresenter;
import mvp.ui.listener.VodPlayerListener;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.SimpleClickSupport;

import org.json.JSONException;

/**
 * 直播条目
 */
public class RadioWithTVFragment extends BaseFragment<FragmentItemRadioWithTvListBinding, RadioWithTVPresenter> implements RadioWithTVContract.View2, SwipeRefreshLayout.OnRefreshListener {
    //直播方式id
    private static final String ARG_LIVEMETHOD = "liveMethod";
    //动作：0 打开频道页，3、4 打开点播文章，其余直接播放
    private static final String ARG_ATION = "action";
    /**
     * Key for the Parcelable channel that initData hands to the presenter's playChannel at
     * startup.
     */
    private static final String ARG_CHANNEL = "channel";
    /**
     * Key for an index that is passed unchanged to the listener with every item played.
     */
    private static final String ARG_INDEX = "index";
    /**
     * Stays 0 when the fragment has no arguments; it is forwarded to openRadioWithTVChannel and
     * playChannel.
     */
    private int mLiveMethod = 0;
    private int mAction;
    /**
     * Read from the arguments with an empty default; when it is non-empty initData shows the
     * header with this title and a search action.
     */
    public String name;
    /**
     * Starts as the channel argument and is replaced on each onPlay(Channel), so onComplete can
     * clear the flag of the channel played last.
     */
    public Channel mCurrentPalyChannel;
    public VodList mCurrentPalyVodList;
    private int mIndex;
    /**
     * The host activity, set in onAttach and set back to null in onDetach.
     */
    private VodPlayerListener mListener;

    /**
     * Clears the playing flag on both the last channel and the last on-demand item. Either may
     * still be null if nothing of that kind has played yet, and it is passed to the presenter as
     * it is.
     */
    private void onComplete() {
        if (mPresenter != null) {
            mPresenter.updateChannelPlayState(mCurrentPalyChannel, false);
            mPresenter.updateVodPlayState(mCurrentPalyVodList, false);
        }
    }

    /**
     * Tells the host that the channel changed; the click path calls this after onPlay.
     */
    private void onProgram(Channel mCurrentPalyChannel) {
        mListener.onChange(mCurrentPalyChannel);
    }

    /**
     * Without a name argument, onCreate sets name to an empty string and initData hides the
     * header.
     */
    public static RadioWithTVFragment newInstance(int liveMethod, int action, Channel channel, int index) {
        RadioWithTVFragment fragment = new RadioWithTVFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_LIVEMETHOD, liveMethod);
        args.putInt(ARG_ATION, action);
        args.putParcelable(ARG_CHANNEL, channel);
        args.putInt(ARG_INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    public static RadioWithTVFragment newInstance(int liveMethod, int action, Channel channel, int index, String name) {
        RadioWithTVFragment fragment = new RadioWithTVFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_LIVEMETHOD, liveMethod);
        args.putInt(ARG_ATION, action);
        args.putParcelable(ARG_CHANNEL, channel);
        args.putInt(ARG_INDEX, index);
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.fragment_itemradiowithtv_list;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public RecyclerView getRecyclerView() {
        // Gives the view contract the list that the cells are shown in.
        return mBinding.recyclerView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // An empty or null name hides the whole header container.
        if(!TextUtils.isEmpty(name)){
            mBinding.container.setVisibility(View.VISIBLE);
            ((QMUITopBar) mBinding.bottomDivider).setTitle(name);
            // The search icon opens search and then reports the click to analytics.
            mBinding.actionIcon.setOnClickListener(V -> {
                RouteNavigator.openSearch();
                SensorsDataAutoTrackHelper.trackViewOnClick(V);
            });
        }else{
            mBinding.container.setVisibility(View.GONE);
        }
        mBinding.refreshLayout.setOnRefreshListener(this);
        if (mPresenter != null) {
            // The type of the cell's "data" extra picks the branch: a Channel or a VodList; cells
            // with neither are ignored. A JSONException from reading the extras is only logged.
            mPresenter.applyFilter(new SimpleClickSupport() {
                @Override
                public void defaultClick(View view, BaseCell cell, int position) {
                    super.defaultClick(view, cell, position);
                    try {
                        if (cell.extras.has("data") && cell.extras.get("data") instanceof Channel) {
                            Channel mCurrentPalyChannel = (Channel) cell.extras.get("data");
                            // Action 0 opens the channel page instead of playing. For example,
                            // action 2 on a channel cell clears the old flags, flags this channel,
                            // plays it and then calls onProgram.
                            if (mAction == 0) {
                                RouteNavigator.openRadioWithTVChannel(mLiveMethod, mCurrentPalyChannel);
                            } else {
                                if (mCurrentPalyChannel != null && mPresenter != null) {
                                    // onComplete must run before the new flag is set, because it
                                    // clears the flag through the fields that onPlay is about to
                                    // overwrite.
                                    onComplete();
                                    mCurrentPalyChannel.setPlay(true);
                                    onPlay(mCurrentPalyChannel);
                                    onProgram(mCurrentPalyChannel);
                                }
                            }
                        } else if (cell.extras.has("data") && cell.extras.get("data") instanceof VodList) {
                            VodList mCurrentPlayVodList = (VodList) cell.extras.get("data");
                            // Actions 3 and 4 pause the host player and open the item as an
                            // article built from its ids, content type and data source.
                            if (mAction == 3 || mAction == 4) {
                                mListener.onPlayPause();
                                Article article = new Article();
                                article.setObjId(mCurrentPlayVodList.objId);
                                article.setId(mCurrentPlayVodList.id);
                                article.setContentType(mCurrentPlayVodList.contentType);
                                article.setDataSource(mCurrentPlayVodList.dataSource);
                                SampleClickSupport.launch(mContext, article);
                            } else {
                                if (mCurrentPlayVodList != null && mPresenter != null) {
                                    // At least one of the three stream URLs must be non-empty;
                                    // otherwise a message is shown and the current play state
                                    // stays unchanged.
                                    if (TextUtils.isEmpty(mCurrentPlayVodList.fluentUrl) &&
                                            TextUtils.isEmpty(mCurrentPlayVodList.standardUrl) &&
                                            TextUtils.isEmpty(mCurrentPlayVodList.highUrl)) {
                                        showMessage("播放地址不存在！");
                                        return;
                                    }
                                    onComplete();
                                    onPlay(mCurrentPlayVodList);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            // Starts the channel from the arguments; this is null when none was given.
            mPresenter.playChannel(mCurrentPalyChannel, mAction, mLiveMethod);
        }
    }

    @Override
    public void onPlay(Channel mCurrentPalyChannel) {
        if (mPresenter != null && mCurrentPalyChannel != null) {
            mPresenter.updateChannelPlayState(mCurrentPalyChannel, true);
            mListener.onPlay(mCurrentPalyChannel, mIndex);
            this.mCurrentPalyChannel = mCurrentPalyChannel;
        }
    }

    @Override
    public void onPlay(VodList mCurrentPalyList) {
        if (mPresenter != null && mCurrentPalyList != null) {
            mPresenter.updateVodPlayState(mCurrentPalyList, true);
            mListener.onPlay(mCurrentPalyList, mIndex);
            this.mCurrentPalyVodList = mCurrentPalyList;
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injector with this fragment as the view module and a Tangram engine provider
        // made from mContext.
        DaggerRadioWithTVComponent
                .builder()
                .setAppComponent(appComponent)
                .setRadioWithTVModule(this)
                .setCommonModule(new TangramEngineProvider(mContext))
                .build()
                .inject(this);
    }


    @Override
    public void showLoading() {
        if (mBinding.refreshLayout != null) {
            mBinding.refreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (mBinding.refreshLayout != null) {
            mBinding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void onRefresh() {
        // Throws if no presenter was injected; otherwise it reloads the local JSON with the
        // refresh flag set.
        Preconditions.checkNotNull(mPresenter);
        mPresenter.loadLocalJson(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a VodPlayerListener makes attaching fail with a RuntimeException.
        if (context instanceof VodPlayerListener) {
            mListener = (VodPlayerListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: action 0, so channel taps open the
        // channel page, and name null, so the header is hidden.
        if (getArguments() != null) {
            mLiveMethod = getArguments().getInt(ARG_LIVEMETHOD);
            mAction = getArguments().getInt(ARG_ATION);
            mCurrentPalyChannel = getArguments().getParcelable(ARG_CHANNEL);
            mIndex = getArguments().getInt(ARG_INDEX);
            name = getArguments().getString("name","");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
}
