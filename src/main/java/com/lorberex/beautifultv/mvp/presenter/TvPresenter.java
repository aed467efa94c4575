/*
 * Drives a TV screen built from a Tangram layout. `bindListeners` registers click and async-load
 * support, binds the RecyclerView and feeds the engine the bundled `television.json` layout. The
 * engine then calls `loadData` for cards that need async loading, which fills the channel strip. A
 * current channel is then picked and played, and its program guide and VOD list are fetched.
 * `currentChannel` is the shared state: it is set by the channel build, by channel clicks and by
 * `updateChannelPlayState`, and it is read by every later load. Each load rebuilds a card's
 * contents from JSON through the injected `TangramEngine` and then notifies the card.
 */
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
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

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

@FragmentScope
public class TvPresenter extends SatisticsPresenter<ChannelContract.Model, ChannelContract.View2> implements com.tmall.wireless.tangram.support.async.AsyncLoader {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader cacheManager;
    @Inject
    public AppManager listHelper;
    @Inject
    public TangramBuilder.InnerBuilder cacheFactory;
    @Inject
    public com.tmall.wireless.tangram.TangramEngine viewHelper;

    /**
     * Set from `loadTelevisionConfig`'s argument and reset to false after a successful channel
     * load.
     */
    private boolean loading;
    /**
     * Channel being played. `loadProgramView`, `buildProgramList`, the channel-click handler and
     * the non-first branch in `buildChannelList` dereference it, so it must be set before they
     * run.
     */
    private Channel currentChannel;

    @Inject
    public TvPresenter(ChannelContract.Model model, ChannelContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Called by the engine through the `CardLoadSupport` registered in `bindListeners`, for cards
     * that declare a load key. Only the "getChannelList" key is handled. Any other key ends the
     * load at once and refreshes the card with its current contents.
     */
    @Override
    public void loadData(Card section, @NonNull com.tmall.wireless.tangram.support.async.AsyncLoader.LoadedCallback itemView) {
        if (TextUtils.equals(section.load, "getChannelList")) {
            loadChannelList(section, itemView);
        } else {
            //当找不到对应的数据加载方式时，请检查json或getData参数是否正确
            itemView.finish();
            section.notifyDataChange();
        }
    }

    /**
     * Replaces the card's children with a scroll container of channels. Because the later
     * `subscribeOn(mainThread)` is nearest the subscriber, `showLoading` runs on the main thread.
     * The request and `buildChannelList` run on the io scheduler. The result is held back 1200 ms
     * and delivered on the main thread, where the loading indicator is hidden on success or
     * failure.
     */
    private void loadChannelList(@NonNull Card section, @NonNull com.tmall.wireless.tangram.support.async.AsyncLoader.LoadedCallback itemView) {

        fetchChannelRows()
                .map(totalRows -> buildChannelList(section, totalRows))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onSubscribeLoading)
                .delay(1200, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingIndicator).subscribe(new ErrorHandleSubscriber<List<Card>>(errorHandler) {
            @Override
            public void onNext(List<Card> sections) {
                // Clear the old cells before adding the new child cards so that a reload does not
                // duplicate channels.
                section.removeAllCells();
                for (Card listSection : sections) {
                    section.addChildCard(listSection);
                }
                section.notifyDataChange();
                // `buildChannelList` sets `currentChannel` when at least one enabled channel
                // exists. With none, nothing is played and no program or VOD request is made.
                if (currentChannel != null) {
                    mRootView.onPlay(currentChannel);
                    loadProgramView();
                    loadVodList(currentChannel.getTemplateId());
                }
                loading = false;
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Reports the failure to the engine's load callback after the default error
                // handling has run.
                itemView.fail(true);
                timber.log.Timber.d("异常:%s", t.getMessage());
            }
        });
    }

    private Observable<TotalRows<Channel>> fetchChannelRows() {
        // Asks the model for channels with fixed arguments: 0 and 99 as the first two, empty
        // strings and a trailing 0.
        return mModel.listChannels(0, 99, "", "", 0);
    }

    /**
     * Turns the channel rows into one "container-scroll" JSON card with id "channelList". It uses
     * the calling card's "style" extra as the style and its "itemType" extra as each item's type.
     * Only rows with state 1 are kept. The first kept row becomes `currentChannel` when none is
     * set. Example: with states [0,1,1] and no current channel, the second row is flagged as
     * playing and becomes current, and the third is added unflagged.
     */
    private List<Card> buildChannelList(@NonNull Card section, TotalRows<Channel> totalRows) throws Exception {
        JSONObject groupSection = new JSONObject();
        groupSection.put("type", "container-scroll");
        groupSection.put("id", "channelList");
        groupSection.put("style", section.extras.optJSONObject("style"));
        JSONArray items = new JSONArray();
        for (Channel model : totalRows.getRows()) {
            try {
                // Rows whose state is not 1 are left out of the strip entirely.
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
                // `getString` throws when the card has no "itemType" extra. The catch below then
                // skips that row, so a missing extra leaves the strip empty.
                item.put("type", section.extras.getString("itemType"));
                item.put("data", model);
                items.put(item);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        groupSection.put("items", items);
        JSONArray sections = new JSONArray();
        sections.put(groupSection);
        // The engine parses the one-element array into the list of cards that `onNext` attaches as
        // children.
        return viewHelper.parseData(sections);
    }

    private void onSubscribeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingIndicator() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Fills the "programView" card with today's guide for `currentChannel`, querying by channel
     * name and by the date formatted as yyyy-MM-dd in the default locale. The request is tied to
     * the view's lifecycle.
     */
    public void loadProgramView() {
        final Card programColumn = viewHelper.getCardById("programView");
        mModel.listPrograms(currentChannel.getName(),
                TimeUtils.date2String(TimeUtils.getNowDate(), new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())), "")
                .map(this::buildProgramList)
                .compose(RxSchedulerUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<com.tmall.wireless.tangram.structure.BaseCell>>(errorHandler) {
                    // Overrides the error handler without calling super. A failure only empties
                    // the guide card and reports no error.
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        programColumn.removeAllCells();
                        programColumn.notifyDataChange();
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull List<com.tmall.wireless.tangram.structure.BaseCell> cells) {
                        programColumn.removeAllCells();
                        // Cells are replaced rather than appended, so switching channels never
                        // mixes two guides.
                        programColumn.setCells(cells);
                        programColumn.notifyDataChange();
                    }
                });
    }

    /**
     * Finds the first entry whose program name and time both match `currentChannel`. It emits one
     * "programView" item holding that entry and up to two that follow, then appends a decoration
     * item. Example: with 5 entries and a match at index 3, `size - i` is 2, so `subList(3, 5)`
     * gives two programs. With a non-empty list but no match, only the decoration is emitted.
     */
    private List<com.tmall.wireless.tangram.structure.BaseCell> buildProgramList(ArrayList<ProgramWithChannel> chunks) throws Exception {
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
                        // The three branches cap the window at three entries without running past
                        // the end of the list.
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
                JSONObject item = new JSONObject();
                item.put("type", "programView");
                item.put("list", new ArrayList<ProgramWithChannel>());
                results.put(item);
            }
            // The decoration is appended after the program item in every case that does not throw
            // first.
            results.put(ItemDecorationView.createItemDecoration());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return viewHelper.parseComponent(results);
    }

    /**
     * Rebuilds the "vodList" card's children from the news cards of the given template. A failure
     * is logged and leaves the card empty.
     */
    public void loadVodList(String templateId) {
        final Card vodColumn = viewHelper.getCardById("vodList");
        mModel.listNewsCards(templateId)
                .map(this::buildVodList)
                .compose(RxSchedulerUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<Card>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        timber.log.Timber.e(t);
                        vodColumn.removeAllCells();
                        vodColumn.notifyDataChange();
                    }

                    @Override
                    public void onNext(List<Card> sections) {
                        vodColumn.removeAllCells();
                        // The child map is cleared along with the cells so that cards from the
                        // previous template are not kept.
                        vodColumn.clearChildMap();
                        for (Card model : sections) {
                            vodColumn.addChildCard(model);
                        }
                        vodColumn.notifyDataChange();
                    }
                });
    }

    /**
     * Converts each news chunk into a Tangram card. "container-banner" and "container-scroll"
     * chunks are wrapped in a one-column card with a single item of type "11" or "300", whose
     * "items" holds the chunk's articles serialized by Gson. Any other chunk is passed through as
     * its own Gson JSON.
     */
    private List<Card> buildVodList(ArrayList<NewsWithTangram> chunks) throws Exception {
        JSONArray sections = new JSONArray();
        int order = 0;
        // `order` runs across all chunks, so only the first type-"9" title in the whole list has
        // no divider. Example: chunk A with two titles and chunk B with one give false, true,
        // true.
        for (NewsWithTangram chunk : chunks) {
            // 只有第一个标题不显示分隔线
            for (Article article : chunk.getItems()) {
                if (TextUtils.equals(article.getType(), "9")) {
                    // The flag must be set before the Gson serialization below, because the
                    // serialized JSON is what reaches the cells.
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
                item.put("items", GsonUtils.toJson(chunk.getItems()));
                items.put(item);
                section.put("items", items);
                sections.put(section);
            } else if (TextUtils.equals(chunk.getType(), "container-scroll")) {
                JSONObject section = new JSONObject();
                section.put("type", "container-oneColumn");
                JSONArray items = new JSONArray();
                JSONObject item = new JSONObject();
                item.put("type", "300");
                item.put("items", GsonUtils.toJson(chunk.getItems()));
                items.put(item);
                section.put("items", items);
                sections.put(section);
            } else {
                sections.put(new JSONObject(
                        GsonUtils.toJson(chunk)));
            }
        }
        return viewHelper.parseData(sections);
    }

    /**
     * Fetches the watch count for a program and passes it to the view only when the response has
     * data. Errors are only logged.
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
                }, throwable -> timber.log.Timber.e(throwable));
    }

    /**
     * Loads the page layout from the `television.json` asset and hands it to the engine. Cards
     * with async load keys then trigger `loadData`. Call this after `bindListeners` has registered
     * load support, otherwise those cards are never loaded.
     */
    public void loadTelevisionConfig(boolean animate) {
        loading = animate;
        String raw = ResourceUtils.readAssets2String("television.json");
        JSONArray config = null;
        try {
            config = new JSONArray(raw);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // When parsing fails, `config` is still null at this point and is passed as is.
        viewHelper.setData(config);
    }

    /**
     * Sets the current channel and updates the play flag on the "channelList" cell inside the
     * "channelColumn" card. The matching id gets `mark`, every other channel gets false, and a
     * null channel clears every flag. Returns quietly when the card or cell is absent.
     */
    public void updateChannelPlayState(Channel channel, boolean mark) {
        this.currentChannel = channel;
        Card section = viewHelper.getCardById("channelColumn");
        if (section != null) {
            com.tmall.wireless.tangram.structure.cell.LinearScrollCell moduleSection = (com.tmall.wireless.tangram.structure.cell.LinearScrollCell) section.getCellById("channelList");
            if (moduleSection == null) {
                return;
            }
            // Only cells whose "data" extra is a `Channel` are touched. Other cells in the strip
            // are left as they are.
            for (com.tmall.wireless.tangram.structure.BaseCell cell : moduleSection.cells) {
                try {
                    if (cell.extras.has("data") && (cell.extras.get("data") instanceof Channel)) {
                        Channel model = (Channel) cell.extras.get("data");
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
            // One notify after the loop refreshes every changed flag in a single pass.
            section.notifyDataChange();
        }
    }

    /**
     * Drops the injected references after the superclass teardown. Later calls that use
     * `errorHandler` would then pass null to their subscribers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        listHelper = null;
        cacheManager = null;
        application = null;
    }

    /**
     * Needs to be called once, after the view's RecyclerView exists. Click and load support must
     * be added and the view bound before the layout is set at the end, because setting the data
     * starts the async loads.
     */
    public void bindListeners() {
        viewHelper.addSimpleClickSupport(new SampleClickSupport() {
            @Override
            public void defaultClick(View v, com.tmall.wireless.tangram.structure.BaseCell cell, int pos) {
                try {
                    // A tap on the guide opens the radio screen for the current channel.
                    if (v instanceof TvProgramView) {
                        RouteNavigator.openRadioWithTVChannel(0, currentChannel);
                    } else if (v instanceof TvChannelView) {
                        Channel model = (Channel) cell.extras.get("data");
                        // Tapping the channel that is already playing does nothing, which avoids
                        // restarting playback and reloading the same data.
                        if (TextUtils.equals(currentChannel.getId(), model.getId())) {
                            return;
                        }
                        // Switching channels follows the same order as the first load: play,
                        // update the flags, then reload the guide and the VOD list.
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
        viewHelper.addCardLoadSupport(new com.tmall.wireless.tangram.support.async.CardLoadSupport(this));
        viewHelper.bindView(mRootView.getRecyclerView());
        mRootView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Forwards scroll events to the engine. The engine needs them to trigger loads for
                // cards that scroll into view.
                viewHelper.onScrolled();
            }
        });
        loadTelevisionConfig(true);
    }

    /**
     * Passes the setting from the superclass's `mUserManageObserver` to the view.
     */
    public void applySettings() {
        mRootView.setSetting(mUserManageObserver.getSetting());
    }
}
