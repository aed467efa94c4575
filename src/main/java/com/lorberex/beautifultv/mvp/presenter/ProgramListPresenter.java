/*
 * Fragment-scoped presenter that fills a Tangram list with a program schedule. loadRadioData sets
 * the page layout from the asset RadioWithTV2.json. Cards that page asynchronously then call
 * loadData, which requests programs for the stored channel name and date. Each program is wrapped
 * as a JSON item whose type comes from the card's "itemType" extra and parsed into cells.
 * setChannel and setDate must be called before a load runs.
 */
package com.lorberex.beautifultv.mvp.presenter;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.mvp.model.entity.Channel;
import com.lorberex.beautifultv.mvp.model.entity.ProgramWithChannel;
import com.jess.arms.mvp.BasePresenter;

import app.contract.ProgramContract;
import app.common.helper.RxSchedulerUtils;
import com.alibaba.android.vlayout.Range;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.core.adapter.GroupBasicAdapter;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.jess.arms.di.scope.FragmentScope;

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

@FragmentScope
public class ProgramListPresenter extends BasePresenter<ProgramContract.Model, ProgramContract.View2> implements com.tmall.wireless.tangram.support.async.AsyncPageLoader {
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public TangramEngine contentService;

    /**
     * Both fields are written by the setters and read by requestPrograms on each load.
     */
    private Channel channel;
    private Date date;

    @Inject
    public ProgramListPresenter(ProgramContract.Model model, ProgramContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Each program becomes an object of the form {"type": itemType, "data": program}, so 24
     * programs give 24 items. Exceptions are swallowed, and whatever items were built are still
     * parsed. hasMore is set to false, so every load is treated as the last page.
     */
    private List<com.tmall.wireless.tangram.structure.BaseCell> convertToItems(Card request, ArrayList data) throws Exception {
        JSONArray source = new JSONArray();
        try {
            for (ProgramWithChannel program : (ArrayList<ProgramWithChannel>) data) {
                JSONObject item = new JSONObject();
                item.put("type", request.extras.getString("itemType"));
                item.put("data", program);
                source.put(item);
            }
        } catch (Exception e) {
        }
        request.hasMore = false;
        return contentService.parseComponent(source);
    }

    private void requestPrograms(int page, final Card request, final com.tmall.wireless.tangram.support.async.AsyncPageLoader.LoadedCallback callback) {
        // Without a date the load ends at once as having no more pages, and the card is redrawn
        // with its current cells.
        if (this.date == null) {
            timber.log.Timber.e("mDate==null");
            callback.finish(false);
            request.notifyDataChange();
            return;
        }
        // The date is formatted as yyyy-MM-dd in the default locale and sent as the start. The end
        // is an empty string. The channel must already be set, since its name is read here.
        queryPrograms(this.channel.getName(), TimeUtils.date2String(this.date, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())), "")
                .map( e -> convertToItems(request, e))
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<com.tmall.wireless.tangram.structure.BaseCell>>(errorHandler) {
                    @Override
                    public void onNext( List<com.tmall.wireless.tangram.structure.BaseCell> timeCells) {
                        // For page 1 the cells are replaced without a general refresh. The adapter
                        // is told that one item was removed at the card's first position and that
                        // the new cells were inserted there, and nothing is inserted for an empty
                        // result. Later pages append their cells instead.
                        if (request.page == 1) {
                            GroupBasicAdapter<Card, ?> adapter = contentService.getGroupBasicAdapter();
                            request.setCells(timeCells);
                            adapter.refreshWithoutNotify();
                            Range<Integer> result = adapter.getCardRange(request);
                            adapter.notifyItemRemoved(result.getLower());
                            if (timeCells.size() > 0) {
                                adapter.notifyItemRangeInserted(result.getLower(), timeCells.size());
                            }
                        } else {
                            request.addCells(timeCells);
                        }
                        // hasMore is always false here, because convertToItems cleared it, so the
                        // pager requests no further pages.
                        callback.finish(request.hasMore);
                        request.notifyDataChange();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The RxErrorHandler reports the error first. The load is then marked as
                        // failed with true, and the message is logged.
                        super.onError(t);
                        callback.fail(true);
                        timber.log.Timber.d("异常:%s", t.getMessage());
                    }
                });
    }

    /**
     * 获取节目单
     */
    private Observable<ArrayList<ProgramWithChannel>> queryPrograms(String channelName, String begin, String end) {
        return mModel.loadPrograms(channelName, begin, end);
    }

    /**
     * Sets the engine's data from the asset. If the JSON cannot be parsed, items stays null and
     * null is passed to setData.
     */
    public void loadRadioData() {
        String radio = ResourceUtils.readAssets2String("RadioWithTV2.json");
        JSONArray items = null;
        try {
            items = new JSONArray(radio);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contentService.setData(items);
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Delegates every page request to requestPrograms with the same page, card and callback.
     */
    @Override
    public void loadData( int page, @NonNull Card request, @NonNull com.tmall.wireless.tangram.support.async.AsyncPageLoader.LoadedCallback callback) {
        requestPrograms(page, request, callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
