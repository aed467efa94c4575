package com.lorberex.beautifultv.mvp.presenter;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.mvp.model.entity.Channel;
import com.lorberex.beautifultv.mvp.model.entity.ProgramWithChannel;
import com.jess.arms.mvp.BasePresenter;

import app.contract.ProgramContract;
import app.common.helper.RxSchedulerUtils;
import f.a.a.b.i_2;
import f.e0.b.a.g_2;
import f.e0.b.a.h.b.c_2;
import f.e0.b.a.i.c.e_2;
import f.g.a.c.f1;
import f.g.a.c.s0;
import f.r.a.d.c.b;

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
 * Loads the programs for one channel on one day. setChannel and setDate must be called before any
 * load.
 */
@b
public class ProgramListPresenter extends BasePresenter<ProgramContract.Model, ProgramContract.View2> implements f.e0.b.a.n.t.b {
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public g_2 contentService;

    private Channel channel;
    private Date date;

    @Inject
    public ProgramListPresenter(ProgramContract.Model model, ProgramContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Each program becomes {"type": itemType from request.w, "data": program}. A failing row stops
     * the loop, and earlier rows are kept. request.r is cleared on every call, so onNext always
     * passes false to callback.c.
     */
    private List convertToItems(e_2 request, ArrayList data) throws Exception {
        JSONArray source = new JSONArray();
        try {
            for (ProgramWithChannel program : (ArrayList<ProgramWithChannel>) data) {
                JSONObject item = new JSONObject();
                item.put("type", request.w.getString("itemType"));
                item.put("data", program);
                source.put(item);
            }
        } catch (Exception e) {
        }
        request.r = false;
        return contentService.L(source);
    }

    private void requestPrograms(int page, final e_2 request, final f.e0.b.a.n.t.b.a callback) {
        // Without a date the load ends at once. The channel has no such guard, so it must be set
        // beforehand.
        if (this.date == null) {
            x.a.b.e("mDate==null");
            callback.c(false);
            request.E();
            return;
        }
        // The day is sent as yyyy-MM-dd in the device's default locale, with an empty end value.
        queryPrograms(this.channel.getName(), f1.d(this.date, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())), "")
                .map( e -> convertToItems(request, e))
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<f.e0.b.a.m.a>>(errorHandler) {
                    @Override
                    public void onNext( List<f.e0.b.a.m.a> timeCells) {
                        // For page 1, the request's rows are replaced: a removal is announced at
                        // the request's position, then an insert for the new count, which is
                        // skipped when nothing came back. Later pages append through request.l.
                        if (request.n == 1) {
                            c_2<e_2, ?> adapter = contentService.E();
                            request.b0(timeCells);
                            adapter.K();
                            i_2<Integer> result = adapter.r(request);
                            adapter.notifyItemRemoved(result.h());
                            if (timeCells.size() > 0) {
                                adapter.notifyItemRangeInserted(result.h(), timeCells.size());
                            }
                        } else {
                            request.l(timeCells);
                        }
                        callback.c(request.r);
                        request.E();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        callback.a(true);
                        x.a.b.x("异常:%s", t.getMessage());
                    }
                });
    }

    /**
     * 获取节目单
     */
    private Observable<ArrayList<ProgramWithChannel>> queryPrograms(String channelName, String begin, String end) {
        return mModel.loadPrograms(channelName, begin, end);
    }

    public void loadRadioData() {
        String radio = s0.p("RadioWithTV2.json");
        JSONArray items = null;
        try {
            items = new JSONArray(radio);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contentService.Y(items);
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    @Override
    public void loadData( int page, @NonNull e_2 request, @NonNull f.e0.b.a.n.t.b.a callback) {
        requestPrograms(page, request, callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
