/*
 * Backs a VIP screen: it loads the payment config and the logged-in user, and pages VIP articles
 * into a Tangram card. The engine calls the paged `loadData`, which requests 16 articles per page
 * for a fixed article type and turns them into cells. The first page replaces the card's cells and
 * inserts a "VIP专属" header card at the top of the engine. Later pages append. `hasMore` on the
 * card is derived from the cell count and the response total.
 */
package com.lorberex.beautifultv.mvp.presenter;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.BaseNewsResponse;
import com.lorberex.beautifultv.mvp.model.entity.PayConfig;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.jess.arms.mvp.BasePresenter;

import app.common.helper.RxSchedulerUtils;
import app.contract.PayContract;
import com.alibaba.android.vlayout.Range;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.core.adapter.GroupBasicAdapter;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.support.async.AsyncPageLoader;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONObject;

@com.jess.arms.di.scope.ActivityScope
public class VIPPresenter extends BasePresenter<PayContract.Model, PayContract.View2> implements com.tmall.wireless.tangram.support.async.AsyncLoader, AsyncPageLoader {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public UserManageObserver userManageObserver;
    @Inject
    public TangramBuilder.InnerBuilder adapterFactory;
    @Inject
    public TangramEngine dataHelper;

    @Inject
    public VIPPresenter(PayContract.Model model, PayContract.View2 view) {
        super(model, view);
    }

    /**
     * Paged entry point called by the engine, delegated directly to `loadVipArticles`.
     */
    @Override
    public void loadData(int page, @NonNull Card section, @NonNull AsyncPageLoader.LoadedCallback view) {
        loadVipArticles(page, section, view);
    }

    @Override
    public void loadData(Card section, @NonNull com.tmall.wireless.tangram.support.async.AsyncLoader.LoadedCallback itemView) {
    }

    public void loadPayConfig() {
        mModel.getPayConfig()
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<PayConfig>(errorHandler) {
                    @Override
                    public void onNext(PayConfig config) {
                        mRootView.setConfig(config);
                    }
                });
    }

    /**
     * Requests the user only while logged in. Login is checked again when the result arrives, so a
     * logout during the request does not show the old user. Errors are ignored.
     */
    public void loadUserInfo(String userId) {
        if (userManageObserver.isLogin()) {
            mModel.getUserInfo(userId)
                    .compose(RxSchedulerUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<User>(errorHandler) {
                        @Override
                        public void onNext(User user) {
                            if (userManageObserver.isLogin()) {
                                mRootView.refreshUserInfo(user);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                        }
                    });
        }

    }

    /**
     * Destroys the engine as well as dropping references, so the presenter owns its teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        if (dataHelper != null) {
            dataHelper.destroy();
        }
        dataHelper = null;
    }

    /**
     * Fetches one page of 16 articles for the fixed type id, builds cells, and then reports the
     * result to the engine's paging callback.
     */
    public void loadVipArticles(int page, @NonNull Card section, @NonNull AsyncPageLoader.LoadedCallback holder) {
        mModel.listNewsByType("c2c5a84baf5b491b97889591c6afa166",
                page, 16, null)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .map(faqs -> buildVipList(section, faqs))
                .subscribe(new ErrorHandleSubscriber<List<com.tmall.wireless.tangram.structure.BaseCell>>(errorHandler) {
                    @Override
                    public void onNext(List<com.tmall.wireless.tangram.structure.BaseCell> cells) {
                        // 第一页替换原有内容并刷新对应区间
                        if (section.page == 1) {
                            GroupBasicAdapter<Card, ?> adapter = dataHelper.getGroupBasicAdapter();
                            // On the first page the adapter refreshes without notifying. It then
                            // reports one removed item at the card's start and the new cells as
                            // inserted there, so only that range is redrawn.
                            section.setCells(cells);
                            adapter.refreshWithoutNotify();
                            Range<Integer> range = adapter.getCardRange(section);
                            adapter.notifyItemRemoved(range.getLower());
                            if (cells.size() > 0) {
                                adapter.notifyItemRangeInserted(range.getLower(), cells.size());
                            }
                        } else {
                            // Later pages are appended to the existing cells.
                            section.addCells(cells);
                        }
                        // Passes the `hasMore` value computed in `buildVipList`, which tells the
                        // engine whether to request another page.
                        holder.finish(section.hasMore);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Marks the page load as failed after the default error handling has run.
                        holder.fail(true);
                    }
                });
    }

    /**
     * Maps each article to an item of type "VIP专属" carrying the article as data. On page 1 with at
     * least one article, it also inserts a one-column header card at engine position 0. An
     * exception anywhere in that block is swallowed, and the items built so far are kept.
     */
    private List<com.tmall.wireless.tangram.structure.BaseCell> buildVipList(@NonNull Card section, BaseNewsResponse response) throws Exception {
        JSONArray sections = new JSONArray();
        try {
            for (Article article : response.getList()) {
                JSONObject item = new JSONObject();
                item.put("type", "VIP专属");
                item.put("data", article);
                sections.put(item);
            }
            if (section.page == 1 && response.getList() != null && response.getList().size() > 0) {
                JSONObject headerSection = new JSONObject("{\n" +
                        "    \"type\": \"container-oneColumn\",\n" +
                        "    \"items\": [\n" +
                        "      {\n" +
                        "        \"title\": \"VIP专属\",\n" +
                        "        \"type\": \"9\", \"showTitleDivider\": true\n" +
                        "      }\n" +
                        "    ]\n" +
                        "  }");
                Card headerGroup = dataHelper.parseSingleData(headerSection);
                dataHelper.insertBatchWith(0, headerGroup);
            }
        } catch (Exception ignored) {

        }
        // More pages exist while the current cells plus this page stay below the total. Example:
        // with a total of 20, 0 cells and 16 new items make 16 < 20, so there are more. On the
        // next page, 16 cells and 4 new items make 20 >= 20, so there are none.
        section.hasMore = section.getCells().size() + sections.length() >= response.getTotal() ? false : true;
        return dataHelper.parseComponent(sections);
    }

}
