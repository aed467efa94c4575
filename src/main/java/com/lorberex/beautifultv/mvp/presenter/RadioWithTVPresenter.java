/*
 * Drives a Tangram-built list for a radio/TV screen. setupChannel binds the engine to the view's
 * RecyclerView, registers this presenter as the async page loader and loads a card layout from the
 * asset RadioWithTV<tabType>.json. The engine then calls loadData for each card that needs
 * content, and tabType chooses what to fetch: channel pages (0, 1), one day's programme list (2)
 * or VOD pages (3, 4). Each loader maps a model Observable into Tangram cells, replaces the cells
 * on page 1 or appends them on later pages, and reports hasMore to the callback. currentChannel,
 * tabType, liveMethod and date are shared state that must be set before loading; the two update
 * methods change play flags on cells already shown.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.helper.RxSchedulerUtils;
import app.contract.RadioWithTVContract;
import com.lorberex.beautifultv.mvp.model.entity.Channel;
import com.lorberex.beautifultv.mvp.model.entity.ProgramWithChannel;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.VodList;
import com.jess.arms.mvp.BasePresenter;

import com.alibaba.android.vlayout.Range;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.support.SimpleClickSupport;
import com.tmall.wireless.tangram.support.async.AsyncPageLoader;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@com.jess.arms.di.scope.ActivityScope
public class RadioWithTVPresenter extends BasePresenter<RadioWithTVContract.Model, RadioWithTVContract.View2> implements AsyncPageLoader {
    /**
     * The selected channel. Its id marks which row is playing and scopes the channel request, and
     * its name picks the programme schedule. setupChannel and updateChannelPlayState set it, and
     * it must be non-null before a channel or programme card loads.
     */
    private Channel currentChannel;
    /**
     * Chooses the loader in loadData and the asset file in loadLocalJson. A value outside 0 to 4
     * makes loadData finish the card with no cells.
     */
    private int tabType;
    /**
     * Sent with each channel request and copied into every kept channel item under liveMethod.
     */
    private int liveMethod;
    /**
     * Set by loadLocalJson. When it is true, a programme load with no date hides the view's
     * loading indicator. A channel page that arrives clears it.
     */
    private boolean showLoading;
    /**
     * The day whose schedule is requested, formatted as yyyy-MM-dd. While it is null,
     * loadProgramPage ends the card empty.
     */
    private Date date;

    /**
     * Stores the Tangram builder and engine in the fields the methods use, so they are set as soon
     * as construction ends.
     */
    @Inject
    public RadioWithTVPresenter(RadioWithTVContract.Model model, RadioWithTVContract.View2 rootView, TangramBuilder.InnerBuilder contractView, com.tmall.wireless.tangram.TangramEngine adapter) {
        super(model, rootView);
        this.contractView = contractView;
        this.adapter = adapter;
    }


    @Inject
    public RxErrorHandler rxErrorHandler;//用于RxJava处理的错误管理类
    @Inject
    public AppManager appManager;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public Application application;//当前上下文对象,例如获取字符串资源
    @Inject
    public TangramBuilder.InnerBuilder contractView;
    @Inject
    public com.tmall.wireless.tangram.TangramEngine adapter;

    /**
     * Uses a fixed page size of 20, the same 20 that buildChannelItems uses in its hasMore test;
     * if one changes, the other must change too. Reads currentChannel's id, so setupChannel must
     * have run first.
     */
    private Observable<TotalRows<Channel>> requestChannelList(int page, int liveMethod) {
        return this.mModel.loadChannels(page, 20, currentChannel.getId(), "", liveMethod);
    }

    private Observable<TotalRows<VodList>> requestVodList(String quotePositionId, int page, int pageSize) {
        return this.mModel.loadVodList(quotePositionId, page, pageSize);
    }

    /**
     * Turns channel rows into Tangram JSON items tagged with the card's itemType and keeps only
     * rows whose state is 1. Each kept channel's play flag is set by comparing its id with
     * currentChannel. A row that throws while its item is built is dropped silently, so one bad
     * row doesn't fail the page.
     */
    private List<com.tmall.wireless.tangram.structure.BaseCell> buildChannelItems(@NonNull Card state, TotalRows<Channel> totalRows) throws Exception {
        JSONArray items = new JSONArray();
        for (Channel item : totalRows.getRows()) {
            try {
                int stateStu = item.getState();
                if (stateStu == 1) {
                    JSONObject entity = new JSONObject();
                    //业务数据
                    entity.put("type", state.extras.getString("itemType"));
                    entity.put("liveMethod", liveMethod);
                    // The entity goes into the array before data is put. The array holds that same
                    // object, so the later put still reaches the parsed item.
                    items.put(entity);
                    if (currentChannel != null && item.getId().equals(currentChannel.getId())) {
                        item.setPlay(true);
                    } else {
                        item.setPlay(false);
                    }
                    entity.put("data", item);
                }
            } catch (Exception ignored) {
            }
        }
        // Counts rows the server has sent so far, kept or not. For example, page 3 of 20 is 60, and
        // 60 < 75 gives true; at a total of 60 it gives false.
        state.hasMore = state.page * 20 < totalRows.getTotal();
        // The items carry Channel objects, not JSON, under data; updateChannelPlayState relies on
        // this when it finds them with instanceof.
        return adapter.parseComponent(items);
    }

    /**
     * Makes one item per VOD row with no filtering, so the number of new cells equals the number
     * of rows received.
     */
    private List<com.tmall.wireless.tangram.structure.BaseCell> buildVodItems(Card state, TotalRows<VodList> vodTotalRows) throws Exception {
        JSONArray items = new JSONArray();
        for (VodList information : vodTotalRows.getRows()) {
            JSONObject entity = new JSONObject();
            //业务数据
            entity.put("type", state.extras.getString("itemType"));
            entity.put("data", information);
            items.put(entity);
        }
        // Every VOD row is kept, so held plus new rows are compared with the total. For example,
        // 20 held plus 20 new is 40, and 40 < 41 gives true.
        state.hasMore = state.getCells().size() + items.length() < vodTotalRows.getTotal();
        return adapter.parseComponent(items);
    }

    /**
     * Wraps every programme in an item. The schedule arrives whole, so hasMore is always false and
     * the card never asks for a second page.
     */
    private List<com.tmall.wireless.tangram.structure.BaseCell> buildProgramItems(Card state, ArrayList<ProgramWithChannel> list) throws Exception {
        JSONArray items = new JSONArray();
        try {
            for (ProgramWithChannel item : list) {
                JSONObject entity = new JSONObject();
                //业务数据
                entity.put("type", state.extras.getString("itemType"));
                entity.put("data", item);
                items.put(entity);
            }
        } catch (Exception ignored) {
        }
        boolean hasMore = false;
        state.hasMore = hasMore;
        return adapter.parseComponent(items);
    }


    /**
     * Fetches one channel page, maps it to cells through buildChannelItems, which also sets
     * state.hasMore, and applies the view's schedulers before the result reaches the card.
     */
    private void loadChannelPage(int page, @NonNull final Card state, @NonNull AsyncPageLoader.LoadedCallback callback) {
        this.requestChannelList(page, liveMethod)
                .map(totalRows -> buildChannelItems(state, totalRows))
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<com.tmall.wireless.tangram.structure.BaseCell>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull List<com.tmall.wireless.tangram.structure.BaseCell> items) {
                        // Page 1 replaces whatever the card held. refreshWithoutNotify recomputes
                        // positions, and getCardRange gives the card's first position, where one
                        // removal and then an insert of items.size() rows are notified. For
                        // example, a card starting at position 5 that gets 20 cells notifies a
                        // removal at 5 and an insert of 5 through 24. With no cells, only the
                        // removal is notified.
                        if (state.page == 1) {
                            com.tmall.wireless.tangram.core.adapter.GroupBasicAdapter<Card, ?> itemAdapter = adapter.getGroupBasicAdapter();
                            state.setCells(items);
                            itemAdapter.refreshWithoutNotify();
                            Range<Integer> partResult = itemAdapter.getCardRange(state);
                            itemAdapter.notifyItemRemoved(partResult.getLower());
                            if (items.size() > 0) {
                                itemAdapter.notifyItemRangeInserted(partResult.getLower(), items.size());
                            }
                        } else {
                            // Later pages append; hasMore was already set during mapping, so
                            // finish reports it directly.
                            state.addCells(items);
                        }
                        callback.finish(state.hasMore);
                        state.notifyDataChange();
                        showLoading = false;
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The error first goes to the RxErrorHandler, then the load is reported to
                        // Tangram as failed and the message is logged.
                        super.onError(t);
                        callback.fail(true);
                        timber.log.Timber.d("异常:%s", t.getMessage());
                    }
                });
    }

    /**
     * Follows the same flow as loadChannelPage, but pages the card's quotePositionId. The try
     * covers only reading that extra: a JSONException there prints the error and starts no
     * request.
     */
    private void loadVodPage(int page, Card state, AsyncPageLoader.LoadedCallback callback) {
        try {
            this.requestVodList(state.extras.getString("quotePositionId"), page, 20)
                    .map(totalRows -> buildVodItems(state, totalRows))
                    .compose(RxSchedulerUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<List<com.tmall.wireless.tangram.structure.BaseCell>>(rxErrorHandler) {
                        @Override
                        public void onNext(@NonNull List<com.tmall.wireless.tangram.structure.BaseCell> items) {
                            if (state.page == 1) {
                                com.tmall.wireless.tangram.core.adapter.GroupBasicAdapter<Card, ?> itemAdapter = adapter.getGroupBasicAdapter();
                                state.setCells(items);
                                itemAdapter.refreshWithoutNotify();
                                Range<Integer> partResult = itemAdapter.getCardRange(state);
                                itemAdapter.notifyItemRemoved(partResult.getLower());
                                if (items.size() > 0) {
                                    itemAdapter.notifyItemRangeInserted(partResult.getLower(), items.size());
                                }
                            } else {
                                state.addCells(items);
                            }
                            callback.finish(state.hasMore);
                            state.notifyDataChange();
                        }

                        @Override
                        public void onError(@NonNull Throwable t) {
                            super.onError(t);
                            callback.fail(true);
                            timber.log.Timber.d("异常:%s", t.getMessage());
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the schedule for currentChannel's name on date; the result always becomes a single
     * page. Without a date, the card is finished with no more pages, and the loading indicator is
     * hidden if loadLocalJson asked for it.
     */
    private void loadProgramPage(int page, Card state, AsyncPageLoader.LoadedCallback callback) {
        if (date == null) {
            timber.log.Timber.e("mDate==null");
            callback.finish(false);
            state.notifyDataChange();
            if (showLoading) {
                mRootView.hideLoading();
            }
            return;
        }
        this.requestPrograms(currentChannel.getName(), TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())), "")
                .map(list -> buildProgramItems(state, list))
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<com.tmall.wireless.tangram.structure.BaseCell>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull List<com.tmall.wireless.tangram.structure.BaseCell> items) {
                        if (state.page == 1) {
                            com.tmall.wireless.tangram.core.adapter.GroupBasicAdapter<Card, ?> itemAdapter = adapter.getGroupBasicAdapter();
                            state.setCells(items);
                            itemAdapter.refreshWithoutNotify();
                            Range<Integer> partResult = itemAdapter.getCardRange(state);
                            itemAdapter.notifyItemRemoved(partResult.getLower());
                            if (items.size() > 0) {
                                itemAdapter.notifyItemRangeInserted(partResult.getLower(), items.size());
                            }
                        } else {
                            state.addCells(items);
                        }
                        callback.finish(state.hasMore);
                        state.notifyDataChange();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        callback.fail(true);
                        timber.log.Timber.d("异常:%s", t.getMessage());
                    }
                });
    }

    private Observable<ArrayList<ProgramWithChannel>> requestPrograms(String channelName, String day, String userID) {
        return mModel.loadPrograms(channelName, day, userID);
    }

    /**
     * For tabs 0 and 1, fetches the full channel by id, sets it up, then asks the view to play it.
     * Other tabs set up with the given item at once and never call onPlay.
     */
    public void playChannel(Channel item, int tabType, int liveMethod) {
        this.tabType = tabType;
        this.liveMethod = liveMethod;
        if (tabType == 0 || tabType == 1) {
            this.mModel.loadChannel(item.getId())
                    .compose(RxSchedulerUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<Channel>(rxErrorHandler) {
                        @Override
                        public void onNext(@NonNull Channel channel) {
                            setupChannel(liveMethod, tabType, channel);
                            mRootView.onPlay(channel);
                        }
                    });
        } else {
            setupChannel(liveMethod, tabType, item);
        }
    }

    /**
     * Stores the selection, binds the engine to the view's RecyclerView, forwards scrolls to the
     * engine, registers this presenter as the card loader, and then loads the layout, which
     * triggers loadData. Each call registers a new scroll listener and a new CardLoadSupport.
     */
    public void setupChannel(int liveMethod, int tabType, Channel channel) {
        this.tabType = tabType;
        this.liveMethod = liveMethod;
        currentChannel = channel;
        adapter.bindView(mRootView.getRecyclerView());
        mRootView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                adapter.onScrolled();
            }
        });
        adapter.addCardLoadSupport(new com.tmall.wireless.tangram.support.async.CardLoadSupport(this));
        // false: no loading indicator is tied to this layout load.
        loadLocalJson(false);
    }

    /**
     * Called through CardLoadSupport for each card that needs data. It routes on tabType, so
     * tabType must match the layout that loadLocalJson loaded.
     */
    @Override
    public void loadData(int page, @NonNull Card state, @NonNull AsyncPageLoader.LoadedCallback callback) {
        if (tabType == 0 || tabType == 1) {
            loadChannelPage(page, state, callback);
        } else if (tabType == 2) {
            loadProgramPage(page, state, callback);
        } else if (tabType == 3 || tabType == 4) {
            loadVodPage(page, state, callback);
        } else {
            // For an unknown tab, reports no more pages so the card stops loading.
            callback.finish(false);
            state.notifyDataChange();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        // Destroys the Tangram engine after the base teardown. No method that uses adapter or
        // contractView may run after this.
        adapter.destroy();
        adapter = null;
        contractView = null;
    }

    /**
     * Reads the asset named after tabType; for example, tabType 2 reads RadioWithTV2.json. The
     * array it holds becomes the engine's card layout, and cards that load asynchronously then
     * come back through loadData. Text that isn't a JSON array prints the error and gives the
     * engine null data.
     */
    public void loadLocalJson(boolean showLoading) {
        this.showLoading = showLoading;
        String jsonStr = ResourceUtils.readAssets2String("RadioWithTV" + tabType + ".json");
        try {
            JSONArray array = new JSONArray(jsonStr);
            adapter.setData(array);
        } catch (JSONException e) {
            e.printStackTrace();
            adapter.setData((JSONArray) null);
        }
    }

    /**
     * 即时更新播放状态
     */
    public void updateChannelPlayState(Channel channel, boolean playing) {
        currentChannel = channel;
        // Only the card with id getChannelList1 is changed; if the layout has no such card,
        // nothing happens. A Channel cell whose id matches gets playing, and every other cell gets
        // false. When channel is null, all cells get false.
        Card state = adapter.getCardById("getChannelList1");
        if (state != null) {
            for (com.tmall.wireless.tangram.structure.BaseCell item : state.getCells()) {
                try {
                    if (item.extras.has("data")) {
                        Object data = item.extras.get("data");
                        if (data instanceof Channel) {
                            Channel channel1 = (Channel) data;
                            //业务数据
                            if (channel1 != null) {
                                if (channel == null) {
                                    channel1.setPlay(false);
                                } else if (channel.getId().equals(channel1.getId())) {
                                    channel1.setPlay(playing);
                                }else {
                                    channel1.setPlay(false);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Redraws the card once after all the flags have changed.
            state.notifyDataChange();
        }
    }

    /**
     * 即时更新播放状态
     */
    public void updateVodPlayState(VodList vodList, boolean playing) {
        // Works like updateChannelPlayState on the card loadDataByGetVodList1, matching VodList
        // ids and writing isPlay. It does not change currentChannel.
        Card state = adapter.getCardById("loadDataByGetVodList1");
        if (state != null) {
            for (com.tmall.wireless.tangram.structure.BaseCell item : state.getCells()) {
                try {
                    if (item.extras.has("data")) {
                        Object data = item.extras.get("data");
                        if (data instanceof VodList) {
                            VodList channel1 = (VodList) data;
                            //业务数据
                            if (channel1 != null) {
                                if (vodList == null) {
                                    channel1.isPlay = false;
                                } else if (vodList.id.equals(channel1.id)) {
                                    channel1.isPlay = playing;
                                } else {
                                    channel1.isPlay = false;
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            state.notifyDataChange();
        }
    }

    public void applyFilter(SimpleClickSupport setting) {
        // Hands the click handler to the engine so that clicks on cells reach it.
        adapter.addSimpleClickSupport(setting);
    }

    /**
     * Must be called before a programme card loads, or loadProgramPage ends that card empty.
     */
    public void setDate(Date date) {
        this.date = date;
    }
}
