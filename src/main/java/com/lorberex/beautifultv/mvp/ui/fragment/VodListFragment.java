/*
 * Shows a channel's video list as a Tangram page inside a pull-to-refresh RecyclerView. Injection
 * in setupFragmentComponent supplies the presenter and the Tangram engine. initData then binds the
 * engine to the list, wires scroll and click handling, and asks the presenter for the template of
 * mChannel. The presenter answers through setSubjectTemplate, whose JSONArray becomes the engine's
 * data, or through onEmptyError; either answer stops the spinner and turns pull-to-refresh on.
 * Taps on anchor cells scroll the list to the matching card, and other taps handled here go to the
 * host activity's play/pause callback.
 */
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

import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.support.async.AsyncPageLoader;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

import org.jetbrains.annotations.NotNull;

public class VodListFragment extends BaseFragment<VodListBinding, VodListPresenter>
    implements SubjectContract2.View2,
        com.tmall.wireless.tangram.support.async.AsyncLoader,
        AsyncPageLoader,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bundle key under which newInstance stores the Parcelable Channel that onCreate reads back.
     */
    private static final String ARG_CHANNEL = "channel";

    /**
     * Channel whose template id drives every load; it is set from the arguments in onCreate and
     * replaced by reloadVodList.
     */
    public Channel mChannel;

    /**
     * Host activity callback, held only between onAttach and onDetach.
     */
    private VodPlayerListener mListener;

    @Inject public TangramBuilder.InnerBuilder builder;

    /**
     * Tangram engine built through TangramEngineProvider; initData and setSubjectTemplate need it
     * to be injected before they run.
     */
    @Inject public TangramEngine mEngine;

    public VodListFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments bundle carries the channel, so the framework can recreate the fragment with
     * the empty constructor and onCreate still finds it.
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
        // Pull-to-refresh stays off until setSubjectTemplate or onEmptyError reports the first
        // load, so no refresh can be started while the initial request is pending.
        mBinding.refreshLayout.setEnabled(false);
        // Attaches the engine to the RecyclerView; the anchor scrolling below casts the
        // RecyclerView's layout manager to LinearLayoutManager, so the manager in place must be
        // one.
        mEngine.bindView(mBinding.recyclerView);
        mBinding.recyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Forwards each scroll event of the list to the engine.
                        mEngine.onScrolled();
                    }
                });
        mEngine.addSimpleClickSupport(
                new SampleClickSupport() {
                    @Override
                    public void defaultClick(View view, com.tmall.wireless.tangram.structure.BaseCell cell, int pos) {
                        int id = view.getId();
                        // Anchor views carry their Article in the view tag, and the cast assumes
                        // that is what the tag holds.
                        if (id == R.id.anchor) {
                            Article article = (Article) view.getTag();
                            // Scroll to the first cell of the card whose anchor id matches the tapped anchor
                            for (Card mCard : mEngine.<Card>findGroups(null)) {
                                // Each card keeps its items array in its extras. Only the first
                                // item's maoDianId is compared, and cards with no items or no
                                // first object are skipped.
                                JSONArray items = mCard.extras.optJSONArray("items");
                                org.json.JSONObject first = items != null ? items.optJSONObject(0) : null;
                                if (first != null && TextUtils.equals(article.getMaoDianId(),
                                        first.optString("maoDianId"))) {
                                    List<com.tmall.wireless.tangram.structure.BaseCell> cells = mCard.getCells();
                                    if (cells.size() > 0) {
                                        com.tmall.wireless.tangram.structure.BaseCell start = cells.get(0);
                                        // The position of the card's first cell in the adapter's
                                        // flat component list is the RecyclerView position to
                                        // scroll to; it is -1 when the cell is absent.
                                        int index =
                                                mEngine.getGroupBasicAdapter().getComponents().indexOf(start);
                                        // Both 0 and -1 are left alone, so a matching card already
                                        // at the top does not scroll. For example, a card whose
                                        // first cell is the fifth component gives index 4 and is
                                        // pinned to the top with offset 0.
                                        if (index > 0) {
                                            LinearLayoutManager layoutManager =
                                                    (LinearLayoutManager)
                                                            mBinding.recyclerView
                                                                    .getLayoutManager();
                                            if (layoutManager != null) {
                                                layoutManager.scrollToPositionWithOffset(
                                                        index, 0);
                                            }
                                        }
                                    }
                                    // Stops at the first matching card, even when that card had no
                                    // cells or no scroll happened.
                                    break;
                                }
                            }
                        } else {
                            // Non-anchor taps keep the default handling and then toggle playback
                            // through the host, which needs the fragment to be attached.
                            super.defaultClick(view, cell, pos);
                            mListener.onPlayPause();
                        }
                    }
                });

        // First load; the result comes back through setSubjectTemplate or onEmptyError.
        mPresenter.loadSubjectTemplate(mChannel.getTemplateId());
        mBinding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement VodPlayerListener, otherwise attaching fails with a
        // RuntimeException.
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
        mListener = null;
    }

    @Override
    public void loadData(
            int mode,
            @NonNull Card card,
            @NonNull AsyncPageLoader.LoadedCallback result) {}

    @Override
    public void onEmptyError() {
        // An empty or failed load still ends the spinner and enables pull-to-refresh, so the user
        // can retry.
        mBinding.refreshLayout.setRefreshing(false);
        mBinding.refreshLayout.setEnabled(true);
    }

    @Override
    public void onRefresh() {
        // A refresh reloads the whole template for the current channel.
        mPresenter.loadSubjectTemplate(mChannel.getTemplateId());
    }

    public void reloadVodList(Channel channel) {
        mChannel = channel;
        // Before injection the presenter is null. In that case only the channel is stored, and its
        // template id is read at the next load.
        if (mPresenter != null) {
            mPresenter.loadSubjectTemplate(mChannel.getTemplateId());
        }
    }

    @Override
    public void setSubjectTemplate(JSONArray vodList) {
        // Replaces the engine's whole data set with the received array.
        mEngine.setData(vodList);
        mBinding.refreshLayout.setRefreshing(false);
        mBinding.refreshLayout.setEnabled(true);
    }

    @Override
    public void loadData(
            Card card,
            @NonNull com.tmall.wireless.tangram.support.async.AsyncLoader.LoadedCallback callback) {}

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component that injects mPresenter, builder and mEngine; the engine is created
        // from mContext through TangramEngineProvider.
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
        // A null message fails fast before anything is shown as a snackbar.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {}

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource for BaseFragment to inflate; its binding supplies refreshLayout and
        // recyclerView.
        return R.layout.fragment_vod_list;
    }
}
