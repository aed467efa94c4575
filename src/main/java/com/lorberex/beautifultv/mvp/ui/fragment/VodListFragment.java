package com.lorberex.beautifultv.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.R;
import app.contract.SubjectContract2;
import app.databinding.VodListBinding;
import app.di.TangramEngineProvider;
import app.di.component.DaggerVodListComponent;
import com.lorberex.beautifultv.base.BaseFragment;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.Channel;
import com.lorberex.beautifultv.mvp.presenter.VodListPresenter;
import mvp.ui.listener.VodPlayerListener;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;

import f.e0.b.a.f_2;
import f.e0.b.a.g_2;
import f.e0.b.a.i.c.e_2;
import f.e0.b.a.n.t.b;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

import s.c.a.d_2;

/**
 * Shows a channel's VOD subject template. The host activity must implement VodPlayerListener.
 * Pull-to-refresh stays off until the first load either delivers data or reports empty/error.
 */
public class VodListFragment extends BaseFragment<VodListBinding, VodListPresenter>
    implements SubjectContract2.View2,
        f.e0.b.a.n.t.a,
        b,
        SwipeRefreshLayout.OnRefreshListener {

    private static final String ARG_CHANNEL = "channel";

    public Channel mChannel;

    private VodPlayerListener mListener;

    @Inject public f_2.b builder;

    @Inject public g_2 mEngine;

    public VodListFragment() {
        // Required empty public constructor
    }

    /**
     * The channel is stored as a parcelable under "channel" and read back in onCreate, so it
     * survives the fragment being recreated from its arguments.
     */
    public static VodListFragment newInstance(Channel channel) {
        VodListFragment fragment = new VodListFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_CHANNEL, channel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Refresh is enabled again only in setSubjectTemplate or onEmptyError, so a pull cannot
        // start while the first template request is still pending.
        mBinding.refreshLayout.setEnabled(false);
        mEngine.q(mBinding.recyclerView);
        mBinding.recyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@d_2 RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        mEngine.I0();
                    }
                });
        mEngine.i0(
                new SampleClickSupport() {
                    @Override
                    public void defaultClick(View view, f.e0.b.a.m.a cell, int pos) {
                        int id = view.getId();
                        if (id == R.id.anchor) {
                            Article article = (Article) view.getTag();
                            // Scroll to the first cell of the card whose anchor id matches the tapped anchor
                            for (e_2 mCard : mEngine.v(null)) {
                                // Only the first item of each card's "items" array is compared,
                                // and the first matching card wins because of the break below.
                                if (TextUtils.equals(article.getMaoDianId(), mCard.w
                                        .optJSONArray("items")
                                        .optJSONObject(0)
                                        .optString("maoDianId"))) {
                                    List<f.e0.b.a.m.a> cells = mCard.v();
                                    if (cells.size() > 0) {
                                        f.e0.b.a.m.a start = cells.get(0);
                                        int index =
                                                mEngine.E().w().indexOf(start);
                                        // A start cell that is not in the engine's list (-1) or
                                        // already sits at position 0 leaves the scroll position
                                        // unchanged.
                                        if (index > 0) {
                                            LinearLayoutManager layoutManager =
                                                    (LinearLayoutManager)
                                                            mBinding.recyclerView
                                                                    .getLayoutManager();
                                            if (layoutManager != null) {
                                                // Offset 0 puts the card's first cell at the top
                                                // edge of the list.
                                                layoutManager.scrollToPositionWithOffset(
                                                        index, 0);
                                            }
                                        }
                                    }
                                    break;
                                }
                            }
                        } else {
                            // Any click that is not on an anchor keeps the default handling and
                            // also toggles playback on the host.
                            super.defaultClick(view, cell, pos);
                            mListener.onPlayPause();
                        }
                    }
                });

        mPresenter.loadSubjectTemplate(mChannel.getTemplateId());
        mBinding.refreshLayout.setOnRefreshListener(this);
    }

    /**
     * The host must implement VodPlayerListener or attaching throws. This keeps mListener non-null
     * between attach and detach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof VodPlayerListener) {
            mListener = (VodPlayerListener) context;
        } else {
            throw new RuntimeException(
                    context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mChannel = getArguments().getParcelable(ARG_CHANNEL);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener stops the fragment from holding the activity after detach.
        mListener = null;
    }

    /**
     * Cards are not loaded one by one. Content arrives only as the whole template passed to
     * setSubjectTemplate.
     */
    @Override
    public void loadData(
            int mode,
            @NonNull e_2 card,
            @NonNull b.a result) {}

    /**
     * After an empty or failed load, the spinner stops and pull-to-refresh is enabled so the user
     * can retry.
     */
    @Override
    public void onEmptyError() {
        mBinding.refreshLayout.setRefreshing(false);
        mBinding.refreshLayout.setEnabled(true);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadSubjectTemplate(mChannel.getTemplateId());
    }

    /**
     * If the presenter is not injected yet, only the field changes, and the request is made later
     * in initData with this channel.
     */
    public void reloadVodList(Channel channel) {
        mChannel = channel;
        if (mPresenter != null) {
            mPresenter.loadSubjectTemplate(mChannel.getTemplateId());
        }
    }

    @Override
    public void setSubjectTemplate(JSONArray vodList) {
        // Same ending as the empty/error path: stop the spinner and allow pull-to-refresh once the
        // data has been handed to the engine.
        mEngine.Y(vodList);
        mBinding.refreshLayout.setRefreshing(false);
        mBinding.refreshLayout.setEnabled(true);
    }

    /**
     * Async card loading is unused, because all content comes from the template.
     */
    @Override
    public void loadData(
            e_2 card,
            @NonNull f.e0.b.a.n.t.a.a_2 callback) {}

    @Override
    public void setupFragmentComponent(@NonNull f.r.a.d.a.a appComponent) {
        DaggerVodListComponent //如找不到该类,请编译一下工程
                .builder()
                .appComponent(appComponent)
                .tangramEngineProvider(new TangramEngineProvider(mContext))
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {}

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    @Override
    public void showMessage(@NonNull String message) {
        f.r.a.h.i_2.i(message);
        f.r.a.h.a.D(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        f.r.a.h.i_2.i(intent);
        f.r.a.h.a.I(intent);
    }

    @Override
    public void killMyself() {}

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_vod_list;
    }
}
