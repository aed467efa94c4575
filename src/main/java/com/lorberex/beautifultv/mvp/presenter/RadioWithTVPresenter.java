package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.app.rx.RxUtils;
import com.lorberex.beautifultv.mvp.contract.RadioWithTVContract;
import com.lorberex.beautifultv.mvp.model.entity.Channel;
import com.lorberex.beautifultv.mvp.model.entity.ProgramWithChannel;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.VodList;
import com.jess.arms.mvp.BasePresenter;

import f.a.a.b.i_2;
import f.e0.b.a.f_2;
import f.e0.b.a.i.c.e_2;
import f.e0.b.a.n.s_2;
import f.e0.b.a.n.t.b;
import f.g.a.c.f1;
import f.g.a.c.s0;
import f.r.a.e.e.c_2;
import f.r.a.f.g_2;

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

/**
 * Presenter for the radio/TV list. tabType picks the source: 0 and 1 load channels, 2 loads the
 * programme list for the date from setDate, 3 and 4 load VOD items, and any other value ends
 * loading with nothing.
 */
@f.r.a.d.c.a
public class RadioWithTVPresenter extends BasePresenter<RadioWithTVContract.Model, RadioWithTVContract.View> implements b {
    private Channel currentChannel;
    private int tabType;
    private int liveMethod;
    private boolean showLoading;
    private Date date;

    @Inject
    public RadioWithTVPresenter(RadioWithTVContract.Model model, RadioWithTVContract.View rootView, f_2.b contractView, f.e0.b.a.g_2 adapter) {
        super(model, rootView);
        this.contractView = contractView;
        this.adapter = adapter;
    }


    @Inject
    public RxErrorHandler rxErrorHandler;//用于RxJava处理的错误管理类
    @Inject
    public g_2 imageLoader;
    @Inject
    public c_2 appManager;
    @Inject
    public Application application;//当前上下文对象,例如获取字符串资源
    @Inject
    public f_2.b contractView;
    @Inject
    public f.e0.b.a.g_2 adapter;

    private Observable<TotalRows<Channel>> requestChannelList(int page, int liveMethod) {
        return this.mModel.getChannelList(page, 20, currentChannel.getId(), "", liveMethod);
    }

    private Observable<TotalRows<VodList>> requestVodList(String quotePositionId, int page, int pageSize) {
        return this.mModel.getVodList(quotePositionId, page, pageSize);
    }

    private List buildChannelItems(@NonNull e_2 state, TotalRows<Channel> totalRows) throws Exception {
        JSONArray items = new JSONArray();
        for (Channel item : totalRows.getRows()) {
            try {
                int stateStu = item.getState();
                // Only channels whose state is 1 are listed. An exception on one channel skips
                // just that channel, not the page.
                if (stateStu == 1) {
                    JSONObject entity = new JSONObject();
                    //业务数据
                    entity.put("type", state.w.getString("itemType"));
                    entity.put("liveMethod", liveMethod);
                    // The entity goes into the array before "data" is put. The array holds the
                    // same object, so the later put still shows in it.
                    items.put(entity);
                    // Only the row whose id matches currentChannel is marked playing, so at most
                    // one row shows the play state.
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
        // Counts only rows kept on this page. For example, 40 held plus 20 kept is 60, and 60 < 75
        // gives true; at a total of 60 it gives false.
        state.r = state.v().size() + items.length() < totalRows.getTotal();
        return adapter.L(items);
    }

    private List buildVodItems(e_2 state, TotalRows<VodList> vodTotalRows) throws Exception {
        JSONArray items = new JSONArray();
        for (VodList information : vodTotalRows.getRows()) {
            JSONObject entity = new JSONObject();
            //业务数据
            entity.put("type", state.w.getString("itemType"));
            entity.put("data", information);
            items.put(entity);
        }
        // Same rule as the channel list, with every VOD row kept. For example, 20 held plus 20 new
        // is 40, and 40 < 41 gives true.
        state.r = state.v().size() + items.length() < vodTotalRows.getTotal();
        return adapter.L(items);
    }

    private List buildProgramItems(e_2 state, ArrayList<ProgramWithChannel> list) throws Exception {
        JSONArray items = new JSONArray();
        try {
            for (ProgramWithChannel item : list) {
                JSONObject entity = new JSONObject();
                //业务数据
                entity.put("type", state.w.getString("itemType"));
                entity.put("data", item);
                items.put(entity);
            }
        } catch (Exception ignored) {
        }
        // The programme list is fetched whole for one day, so this flag is always false, unlike
        // the channel and VOD builders.
        boolean hasMore = false;
        state.r = hasMore;
        return adapter.L(items);
    }


    private void loadChannelPage(int page, @NonNull final e_2 state, @NonNull b.a callback) {
        this.requestChannelList(page, liveMethod)
                .map(totalRows -> buildChannelItems(state, totalRows))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<f.e0.b.a.m.a>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull List<f.e0.b.a.m.a> items) {
                        // This branch is repeated in all three loaders, so keep them in step. It
                        // replaces the rows, sends one removal at the returned position, then
                        // inserts the new rows there. The insert is sent only for a non-empty
                        // page.
                        if (state.n == 1) {
                            f.e0.b.a.h.b.c_2<e_2, ?> itemAdapter = adapter.E();
                            state.b0(items);
                            itemAdapter.K();
                            i_2<Integer> partResult = itemAdapter.r(state);
                            itemAdapter.notifyItemRemoved(partResult.h());
                            if (items.size() > 0) {
                                itemAdapter.notifyItemRangeInserted(partResult.h(), items.size());
                            }
                        } else {
                            state.l(items);
                        }
                        // The callback gets the flag computed in the build step, before E() runs.
                        callback.c(state.r);
                        state.E();
                        // Only the channel loader clears showLoading here.
                        showLoading = false;
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        callback.a(true);
                        x.a.b.x("异常:%s", t.getMessage());
                    }
                });
    }

    private void loadVodPage(int page, e_2 state, b.a callback) {
        try {
            // quotePositionId comes from state.w. If it is absent, the JSONException is only
            // logged and no request is made.
            this.requestVodList(state.w.getString("quotePositionId"), page, 20)
                    .map(totalRows -> buildVodItems(state, totalRows))
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<List<f.e0.b.a.m.a>>(rxErrorHandler) {
                        @Override
                        public void onNext(@NonNull List<f.e0.b.a.m.a> items) {
                            if (state.n == 1) {
                                f.e0.b.a.h.b.c_2<e_2, ?> itemAdapter = adapter.E();
                                state.b0(items);
                                itemAdapter.K();
                                i_2<Integer> partResult = itemAdapter.r(state);
                                itemAdapter.notifyItemRemoved(partResult.h());
                                if (items.size() > 0) {
                                    itemAdapter.notifyItemRangeInserted(partResult.h(), items.size());
                                }
                            } else {
                                state.l(items);
                            }
                            callback.c(state.r);
                            state.E();
                        }

                        @Override
                        public void onError(@NonNull Throwable t) {
                            super.onError(t);
                            callback.a(true);
                            x.a.b.x("异常:%s", t.getMessage());
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void loadProgramPage(int page, e_2 state, b.a callback) {
        // Nothing can load until setDate has been called. Loading ends at once with false, and the
        // loading view is hidden if loadLocalJson(true) showed it.
        if (date == null) {
            x.a.b.e("mDate==null");
            callback.c(false);
            state.E();
            if (showLoading) {
                mRootView.hideLoading();
            }
            return;
        }
        // The day is sent as year-month-day with dashes, using the device locale. The user id is
        // always empty here.
        this.requestPrograms(currentChannel.getName(), f1.d(date, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())), "")
                .map(list -> buildProgramItems(state, list))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<f.e0.b.a.m.a>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull List<f.e0.b.a.m.a> items) {
                        if (state.n == 1) {
                            f.e0.b.a.h.b.c_2<e_2, ?> itemAdapter = adapter.E();
                            state.b0(items);
                            itemAdapter.K();
                            i_2<Integer> partResult = itemAdapter.r(state);
                            itemAdapter.notifyItemRemoved(partResult.h());
                            if (items.size() > 0) {
                                itemAdapter.notifyItemRangeInserted(partResult.h(), items.size());
                            }
                        } else {
                            state.l(items);
                        }
                        callback.c(state.r);
                        state.E();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        callback.a(true);
                        x.a.b.x("异常:%s", t.getMessage());
                    }
                });
    }

    private Observable<ArrayList<ProgramWithChannel>> requestPrograms(String channelName, String day, String userID) {
        return mModel.getProgramList(channelName, day, userID);
    }

    /**
     * Tabs 0 and 1 fetch fresh channel info by id, then set up and call onPlay. Other tabs set up
     * with the given item and never call onPlay.
     */
    public void playChannel(Channel item, int tabType, int liveMethod) {
        this.tabType = tabType;
        this.liveMethod = liveMethod;
        if (tabType == 0 || tabType == 1) {
            this.mModel.getChannelInfo(item.getId())
                    .compose(RxUtils.applySchedulers(mRootView))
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
     * Both fields are set before loadLocalJson, because the file name is built from tabType.
     * currentChannel must be non-null before the channel and programme loaders run, since they
     * read its id and name.
     */
    public void setupChannel(int liveMethod, int tabType, Channel channel) {
        this.tabType = tabType;
        this.liveMethod = liveMethod;
        currentChannel = channel;
        adapter.q(mRootView.getRecyclerView());
        // Each call adds one more scroll listener to the same RecyclerView.
        mRootView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                adapter.I0();
            }
        });
        adapter.g0(new f.e0.b.a.n.t.c_2(this));
        loadLocalJson(false);
    }

    @Override
    public void loadData(int page, @NonNull e_2 state, @NonNull b.a callback) {
        // Unknown tab values still end loading with false, so the list does not wait forever.
        if (tabType == 0 || tabType == 1) {
            loadChannelPage(page, state, callback);
        } else if (tabType == 2) {
            loadProgramPage(page, state, callback);
        } else if (tabType == 3 || tabType == 4) {
            loadVodPage(page, state, callback);
        } else {
            callback.c(false);
            state.E();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
        adapter.r();
        adapter = null;
        contractView = null;
    }

    public void loadLocalJson(boolean showLoading) {
        this.showLoading = showLoading;
        // The file name comes from tabType. For example, tab 2 reads "RadioWithTV2.json". If the
        // JSON does not parse, Y gets null.
        String jsonStr = s0.p("RadioWithTV" + tabType + ".json");
        try {
            JSONArray array = new JSONArray(jsonStr);
            adapter.Y(array);
        } catch (JSONException e) {
            e.printStackTrace();
            adapter.Y(null);
        }
    }

    /**
     * 即时更新播放状态
     */
    public void updateChannelPlayState(Channel channel, boolean playing) {
        // The channel is stored even when no list is loaded, so later pages mark the right row.
        currentChannel = channel;
        // Does nothing if no list state has this key. A null channel clears every play flag;
        // otherwise only the matching id gets `playing` and all others get false.
        e_2 state = adapter.x("getChannelList1");
        if (state != null) {
            for (f.e0.b.a.m.a item : state.v()) {
                try {
                    if (item.l.has("data")) {
                        Object data = item.l.get("data");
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
            // Called once after the loop, not per row.
            state.E();
        }
    }

    /**
     * 即时更新播放状态
     */
    public void updateVodPlayState(VodList vodList, boolean playing) {
        // Does nothing if no state has this key. Rows are matched on the id field, and a null
        // vodList clears every flag.
        e_2 state = adapter.x("loadDataByGetVodList1");
        if (state != null) {
            for (f.e0.b.a.m.a item : state.v()) {
                try {
                    if (item.l.has("data")) {
                        Object data = item.l.get("data");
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
            state.E();
        }
    }

    public void applyFilter(s_2 setting) {
        adapter.i0(setting);
    }

    /**
     * Only stored here. It takes effect at the next programme load and does not reload by itself.
     */
    public void setDate(Date date) {
        this.date = date;
    }
}
