package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Channel;
import com.lorberex.beautifultv.mvp.model.entity.NewsWithTangram;
import com.lorberex.beautifultv.mvp.model.entity.ProgramWithChannel;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.WatchCount;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.ItemDecorationView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.TvChannelView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.TvProgramView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;

import app.common.RouteNavigator;
import app.common.helper.RxSchedulerUtils;
import app.contract.ChannelContract;
import f.e0.b.a.f_2;
import f.e0.b.a.i.c.e_2;
import f.g.a.c.e0;
import f.g.a.c.f1;
import f.g.a.c.s0;
import f.r.a.d.c.b;
import f.r.a.e.e.c_2;
import f.r.a.f.g_2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter for the TV page: it builds the channel list, the program strip and the video list as
 * JSON sections and hands them to viewHelper.
 */
@b
public class TvPresenter extends SatisticsPresenter<ChannelContract.Model, ChannelContract.View2> implements f.e0.b.a.n.t.a {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public c_2 cacheManager;
    @Inject
    public g_2 listHelper;
    @Inject
    public f_2.b cacheFactory;
    @Inject
    public f.e0.b.a.g_2 viewHelper;

    /**
     * Set from the animate flag in loadTelevisionConfig; only a successful channel-list load
     * clears it.
     */
    private boolean loading;
    private Channel currentChannel;

    @Inject
    public TvPresenter(ChannelContract.Model model, ChannelContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Only sections whose o is "getChannelList" load data; any other value finishes the item view
     * right away.
     */
    @Override
    public void loadData(e_2 section, @NonNull f.e0.b.a.n.t.a.a_2 itemView) {
        if (TextUtils.equals(section.o, "getChannelList")) {
            loadChannelList(section, itemView);
        } else {
            //当找不到对应的数据加载方式时，请检查json或getData参数是否正确
            itemView.finish();
            section.E();
        }
    }

    private void loadChannelList(@NonNull e_2 section, @NonNull f.e0.b.a.n.t.a.a_2 itemView) {

        // The subscribeOn nearest the source keeps the request and buildChannelList on io; the
        // later one runs doOnSubscribe, and so showLoading, on the main thread.
        fetchChannelRows()
                .map(totalRows -> buildChannelList(section, totalRows))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onSubscribeLoading)
                .delay(1200, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingIndicator).subscribe(new ErrorHandleSubscriber<List<e_2>>(errorHandler) {
            @Override
            public void onNext(List<e_2> sections) {
                // The channels are placed first, then playback starts. The program and video loads
                // both depend on the currentChannel chosen in buildChannelList.
                section.V();
                for (e_2 listSection : sections) {
                    section.m(listSection);
                }
                section.E();
                mRootView.onPlay(currentChannel);
                loadProgramView();
                loadVodList(currentChannel.getTemplateId());
                // On error this flag is not cleared.
                loading = false;
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                itemView.a(true);
                x.a.b.x("异常:%s", t.getMessage());
            }
        });
    }

    private Observable<TotalRows<Channel>> fetchChannelRows() {
        return mModel.listChannels(0, 99, "", "", 0);
    }

    /**
     * Builds one "container-scroll" section with id "channelList", the id that
     * updateChannelPlayState looks up. Only channels with state 1 become items.
     */
    private List<e_2> buildChannelList(@NonNull e_2 section, TotalRows<Channel> totalRows) throws Exception {
        JSONObject groupSection = new JSONObject();
        groupSection.put("type", "container-scroll");
        groupSection.put("id", "channelList");
        // The section style is copied from the section's own JSON.
        groupSection.put("style", section.w.optJSONObject("style"));
        JSONArray items = new JSONArray();
        for (Channel model : totalRows.getRows()) {
            try {
                if (model.getState() != 1) {
                    continue;
                }
                // 没有当前频道时默认播放第一个可用频道
                if (currentChannel == null && items.length() == 0) {
                    model.setPlay(true);
                    currentChannel = model;
                } else if (TextUtils.equals(currentChannel.getId(), model.getId())) {
                    model.setPlay(true);
                }
                JSONObject item = new JSONObject();
                // If one channel fails to build, only that item is dropped; the rest of the list
                // is still returned.
                item.put("type", section.w.getString("itemType"));
                item.put("data", model);
                items.put(item);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        groupSection.put("items", items);
        JSONArray sections = new JSONArray();
        sections.put(groupSection);
        return viewHelper.N(sections);
    }

    private void onSubscribeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingIndicator() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Requests today's schedule for the current channel by name, with the date formatted
     * yyyy-MM-dd in the default locale. The result fills the "programView" column.
     */
    public void loadProgramView() {
        final e_2 programColumn = viewHelper.x("programView");
        mModel.listPrograms(currentChannel.getName(),
                f1.d(f1.K(), new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())), "")
                .map(this::buildProgramList)
                .compose(RxSchedulerUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<f.e0.b.a.m.a>>(errorHandler) {
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        // On error the column gets the same calls as on success, but without any
                        // cells.
                        programColumn.V();
                        programColumn.E();
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull List<f.e0.b.a.m.a> cells) {
                        programColumn.V();
                        programColumn.b0(cells);
                        programColumn.E();
                    }
                });
    }

    /**
     * Finds the entry whose name and time match the current channel and emits it together with at
     * most two following entries. If nothing matches, only the decoration item is returned.
     */
    private List<f.e0.b.a.m.a> buildProgramList(ArrayList<ProgramWithChannel> chunks) throws Exception {
        JSONArray results = new JSONArray();
        try {
            if (chunks.size() > 0) {
                for (int i = 0; i < chunks.size(); i++) {
                    ProgramWithChannel section = chunks.get(i);
                    if (TextUtils.equals(currentChannel.getProgramName(), section.getProgramName())
                            && TextUtils.equals(currentChannel.getProgramTime(), section.getProgramTime())) {
                        // 当前节目及其后最多两个节目
                        JSONObject item = new JSONObject();
                        item.put("type", "programView");
                        // The three branches equal subList(i, min(i + 3, size)). For 5 entries
                        // with a match at index 3, the result is subList(3, 5), two entries. The
                        // last branch always holds because i < size.
                        if (chunks.size() - i > 2) {
                            item.put("list", chunks.subList(i, i + 3));
                        } else if (chunks.size() - i > 1) {
                            item.put("list", chunks.subList(i, i + 2));
                        } else if (chunks.size() - i > 0) {
                            item.put("list", chunks.subList(i, i + 1));
                        }
                        results.put(item);
                        break;
                    }
                }
            } else {
                // An empty schedule still yields a programView item, with an empty list.
                JSONObject item = new JSONObject();
                item.put("type", "programView");
                item.put("list", new ArrayList<ProgramWithChannel>());
                results.put(item);
            }
            // The decoration is appended whether or not a match was found.
            results.put(ItemDecorationView.createItemDecoration());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return viewHelper.L(results);
    }

    /**
     * Rebuilds the "vodList" column from the cards of the given template.
     */
    public void loadVodList(String templateId) {
        final e_2 vodColumn = viewHelper.x("vodList");
        mModel.listNewsCards(templateId)
                .map(this::buildVodList)
                .compose(RxSchedulerUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<e_2>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        x.a.b.c(t);
                        vodColumn.V();
                        vodColumn.E();
                    }

                    @Override
                    public void onNext(List<e_2> sections) {
                        vodColumn.V();
                        // Both V and o are called before the new sections are added.
                        vodColumn.o();
                        for (e_2 model : sections) {
                            vodColumn.m(model);
                        }
                        vodColumn.E();
                    }
                });
    }

    /**
     * Converts each card group into a section. Banner groups and scroll groups are wrapped in a
     * one-column container holding a single item of type "11" or "300". Other groups go through
     * e0.v and are used as they are.
     */
    private List<e_2> buildVodList(ArrayList<NewsWithTangram> chunks) throws Exception {
        JSONArray sections = new JSONArray();
        // order counts type "9" articles across all groups, not per group. Only the first one on
        // the whole page gets no divider.
        int order = 0;
        for (NewsWithTangram chunk : chunks) {
            // 只有第一个标题不显示分隔线
            for (Article article : chunk.getItems()) {
                if (TextUtils.equals(article.getType(), "9")) {
                    article.showTitleDivider = order > 0;
                    order++;
                }
            }
            if (TextUtils.equals(chunk.getType(), "container-banner")) {
                JSONObject section = new JSONObject();
                section.put("type", "container-oneColumn");
                JSONArray items = new JSONArray();
                JSONObject item = new JSONObject();
                item.put("type", "11");
                item.put("items", e0.v(chunk.getItems()));
                items.put(item);
                section.put("items", items);
                sections.put(section);
            } else if (TextUtils.equals(chunk.getType(), "container-scroll")) {
                JSONObject section = new JSONObject();
                section.put("type", "container-oneColumn");
                JSONArray items = new JSONArray();
                JSONObject item = new JSONObject();
                item.put("type", "300");
                item.put("items", e0.v(chunk.getItems()));
                items.put(item);
                section.put("items", items);
                sections.put(section);
            } else {
                sections.put(new JSONObject(
                        e0.v(chunk)));
            }
        }
        return viewHelper.N(sections);
    }

    /**
     * A response with null data leaves the count unchanged.
     */
    public void loadWatchCount(String programId) {
        mModel.getWatchCount(programId)
                .compose(RxSchedulerUtils.bindToLifecycle(mRootView))
                .subscribe(new Consumer<BaseResponse<WatchCount>>() {
                    @Override
                    public void accept(BaseResponse<WatchCount> response) throws Exception {
                        if (response.getData() != null) {
                            mRootView.setWatchCount(response.getData());
                        }
                    }
                });
    }

    /**
     * A parse failure leaves config null, and null is still passed to Y.
     */
    public void loadTelevisionConfig(boolean animate) {
        loading = animate;
        String raw = s0.p("television.json");
        JSONArray config = null;
        try {
            config = new JSONArray(raw);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        viewHelper.Y(config);
    }

    /**
     * currentChannel is updated even when the column is missing. A null channel clears every play
     * flag; otherwise only the matching id gets mark and every other channel gets false.
     */
    public void updateChannelPlayState(Channel channel, boolean mark) {
        this.currentChannel = channel;
        e_2 section = viewHelper.x("channelColumn");
        if (section != null) {
            f.e0.b.a.m.e.b moduleSection = (f.e0.b.a.m.e.b) section.u("channelList");
            if (moduleSection == null) {
                // If the channel list is absent, E is not called.
                return;
            }
            for (f.e0.b.a.m.a cell : moduleSection.z) {
                try {
                    if (cell.l.has("data") && (cell.l.get("data") instanceof Channel)) {
                        Channel model = (Channel) cell.l.get("data");
                        if (model != null) {
                            if (channel == null) {
                                model.setPlay(false);
                            } else if (channel.getId().equals(model.getId())) {
                                model.setPlay(mark);
                            } else {
                                model.setPlay(false);
                            }

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            section.E();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        listHelper = null;
        cacheManager = null;
        application = null;
    }

    /**
     * Registers click handling, scroll handling and the data loader, then loads the page config.
     * The config load has to come last so that the handlers already exist.
     */
    public void bindListeners() {
        viewHelper.i0(new SampleClickSupport() {
            @Override
            public void defaultClick(View v, f.e0.b.a.m.a cell, int pos) {
                try {
                    if (v instanceof TvProgramView) {
                        // Tapping the program strip opens the current channel in the radio view.
                        RouteNavigator.openRadioWithTVChannel(0, currentChannel);
                    } else if (v instanceof TvChannelView) {
                        Channel model = (Channel) cell.l.get("data");
                        // Tapping the channel already playing does nothing, which avoids
                        // restarting playback.
                        if (TextUtils.equals(currentChannel.getId(), model.getId())) {
                            return;
                        }
                        // This is the same sequence as the first load: play, mark, then reload the
                        // schedule and the videos.
                        currentChannel = model;
                        mRootView.onPlay(currentChannel);
                        updateChannelPlayState(currentChannel, true);
                        loadProgramView();
                        loadVodList(currentChannel.getTemplateId());
                    } else {
                        super.defaultClick(v, cell, pos);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        viewHelper.g0(new f.e0.b.a.n.t.c_2(this));
        viewHelper.q(mRootView.getRecyclerView());
        mRootView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // I0 runs on every scroll event.
                viewHelper.I0();
            }
        });
        loadTelevisionConfig(true);
    }

    public void applySettings() {
        mRootView.setSetting(settingHolder.getSetting());
    }
}
