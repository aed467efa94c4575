/*
 * Runs a search screen with a text box and two lists: the adapter-backed list holds saved entries
 * (typed rows with a footer item), and the other list is drawn by a Tangram engine. Typing,
 * pressing the editor action or tapping a saved keyword sets `keyword` and shows one list or the
 * other. `onRefresh` feeds the Tangram list from a bundled JSON asset and reports the keyword to
 * the presenter. The presenter calls back through the view methods (`setLocalSearchResult`,
 * `deleteLocalSearch`, `localSearchClear`, `loadMoreAtion`) to update the adapter and the empty
 * view. Tangram's asynchronous card loading is routed through `loadData` to the presenter.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.SearchItem;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.presenter.SearchPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.SearchAdapter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.socialize.utils.DeviceConfig;

import app.databinding.SearchActivityBinding;
import app.di.component.SearchActivityComponent;
import app.di.TangramEngineProvider;
import app.contract.SearchContract;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.support.async.AsyncPageLoader;
import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.Gson;
import com.jess.arms.utils.Preconditions;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;

@Route(path = "/gxtv/Search")
public class SearchActivity extends BaseActivity<SearchActivityBinding, SearchPresenter> implements SearchContract.View2, AsyncPageLoader {
    @Inject
    public TangramBuilder.InnerBuilder historyModel;
    @Inject
    public Gson searchHelper;
    /**
     * Engine bound to historyRecyclerView in initData; every list setup and refresh goes through
     * it, so it must be injected before initData runs.
     */
    @Inject
    public TangramEngine searchDelegate;

    private SearchAdapter searchAdapter;
    /**
     * Set only from a tapped type 4 row or from the input on the editor action; stays null until
     * then, which makes onRefresh do nothing.
     */
    private String keyword;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    /**
     * A tap on the title text finishes the screen when the input is empty; otherwise it shows the
     * adapter list first, so the text watcher sees that list as visible and the emptied text
     * clears the adapter.
     */
    private void onClearClick(View view) {
        if (TextUtils.isEmpty(binding.searchInput.getText())) {
            killMyself();
        } else {
            switchListView(true);
            binding.searchInput.setText("");
        }
    }

    private void onRetryNetworkClick(View view) {
        onRefresh();
    }

    private void onRetryFailClick(View view) {
        onRefresh();
    }

    private void onBackClick(View view) {
        killMyself();
    }

    /**
     * Row types decide the action: 4 runs a search with the row title, 3 asks the presenter to
     * clear the current adapter data, and 5 asks for more saved rows; other types are ignored.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SearchItem item = searchAdapter.getItem(position);
        int type = item.type;
        if (type == 4) {
            switchListView(false);
            keyword = ((SearchItem) searchAdapter.getItem(position)).title;

            // The title is copied into the box only when it is empty, and the cursor goes to its
            // end; setting the text also fires the text watcher.
            if (TextUtils.isEmpty(binding.searchInput.getText()) && !TextUtils.isEmpty(keyword)) {
                binding.searchInput.setText(keyword);
                binding.searchInput.setSelection(keyword.length());
            }
            onRefresh();
            KeyboardUtils.showSoftInput(view);
        } else if (type == 3) {
            presenter.clearLocal(searchAdapter.getData());
        } else if (type == 5) {
            presenter.loadLocalMore();
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.mClose) {
            presenter.deleteLocal(position, searchAdapter.getItem(position));
        }
    }

    /**
     * Always returns true, so the editor action is treated as handled, and the soft keyboard is
     * hidden after the search starts.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switchListView(false);
        keyword = binding.searchInput.getText().toString();
        if (TextUtils.isEmpty(binding.searchInput.getText()) && !TextUtils.isEmpty(keyword)) {
            binding.searchInput.setText(keyword);
            binding.searchInput.setSelection(keyword.length());
        }
        onRefresh();
        KeyboardUtils.hideSoftInput(this);
        return true;
    }

    /**
     * Exactly one of the two lists is visible after each call: true shows the adapter list, false
     * shows the Tangram list.
     */
    private void switchListView(boolean isHideKey) {
        if (isHideKey) {
            binding.resultRecyclerView.setVisibility(View.VISIBLE);
            binding.historyRecyclerView.setVisibility(View.GONE);
        } else {
            binding.resultRecyclerView.setVisibility(View.GONE);
            binding.historyRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the result list gets the adapter here; the history list is driven by the Tangram engine
     * bound below.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        searchAdapter = new SearchAdapter();

        binding.resultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.historyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.resultRecyclerView.setAdapter(searchAdapter);

        binding.titleText.setOnClickListener(this::onClearClick);

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change first hides the empty view through loadMoreAtion(0). With the
                // adapter list showing, empty text clears the adapter and any other text goes to
                // presenter.searchKeyword; with the Tangram list showing, the text is only passed
                // to presenter.setKeyword.
                if (binding.resultRecyclerView.getVisibility() == View.VISIBLE) {
                    loadMoreAtion(0);
                    if ("".equals(s.toString())) {
                        resetLocalSearch();
                    } else {
                        presenter.searchKeyword(s.toString());
                    }
                } else {
                    loadMoreAtion(0);
                    presenter.setKeyword(s.toString());
                }
            }
        });

        binding.backButton.setOnClickListener(this::onBackClick);
        searchAdapter.setOnItemClickListener(this::onItemClick);
        searchAdapter.setOnItemChildClickListener(this::onItemChildClick);


        presenter.loadLocalHistory();

        // The engine draws into historyRecyclerView, and each scroll of that list is passed on to
        // the engine.
        searchDelegate.bindView(binding.historyRecyclerView);
        binding.historyRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                searchDelegate.onScrolled();
            }
        });
        // This activity is the AsyncPageLoader here, so asynchronous card pages are requested
        // through loadData.
        searchDelegate.addCardLoadSupport(new com.tmall.wireless.tangram.support.async.CardLoadSupport(this));


        binding.searchInput.setOnEditorActionListener(this::onEditorAction);
        // On first start keyword is still null, so this call returns at once and the Tangram list
        // stays empty until a search is made.
        onRefresh();
    }

    /**
     * Skips everything when keyword is null or empty, so no asset is read and no visit is
     * reported.
     */
    public void onRefresh() {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        // If the asset fails to parse, the stack trace is printed and null is passed to setData.
        String data = ResourceUtils.readAssets2String("搜索.json");
        JSONArray testData = null;
        try {
            testData = new JSONArray(data);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        searchDelegate.setData(testData);

        // Reports the keyword together with this device's id after the list data has been set.
        presenter.addVisitCount("50", keyword, DeviceConfig.getDeviceId(this));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Passes the Tangram callback through unchanged, so the presenter must call it to finish the
     * page load.
     */
    @Override
    public void loadData(int page, @NonNull com.tmall.wireless.tangram.dataparser.concrete.Card request, @NonNull AsyncPageLoader.LoadedCallback callback) {
        presenter.loadData(page, request, callback);
    }

    // 1: load failed, 2: network error, 3: no results, anything else hides the empty view
    @Override
    public void loadMoreAtion(int action) {
        // Each visible case shows the container before filling the empty view, and both retry
        // buttons call onRefresh, so a retry does nothing while keyword is empty.
        switch (action) {
            case 1:
                binding.searchContainer.setVisibility(View.VISIBLE);
                binding.emptyView.show(false,
                        getResources().getString(R.string.emptyView_mode_desc_fail_title),
                        null,
                        getResources().getString(R.string.emptyView_mode_desc_refresh),
                        this::onRetryFailClick
                );
                break;

            case 2:
                binding.searchContainer.setVisibility(View.VISIBLE);
                binding.emptyView.show(false,
                        getResources().getString(R.string.emptyView_mode_desc_network),
                        null,
                        getResources().getString(R.string.emptyView_mode_desc_refresh),
                        this::onRetryNetworkClick
                );
                break;

            case 3:
                binding.searchContainer.setVisibility(View.VISIBLE);
                binding.emptyView.show(getResources().getString(R.string.emptyView_mode_desc_search_empty), null);
                break;

            default:
                binding.searchContainer.setVisibility(View.GONE);
                break;
        }
    }

    // Appends a footer item: clear (type 3) when every row is shown, otherwise load more (type 5)
    @Override
    public void setLocalSearchResult(TotalRows<SearchItem> data) {
        // For example, a total of 10 with 10 rows loaded gets a type 3 footer, while a total of 10
        // with 5 rows gets a type 5 footer.
        SearchItem moreItem = new SearchItem();
        if (data.getTotal() == data.getRows().size()) {
            moreItem.type = 3;
        } else {
            moreItem.type = 5;
        }

        // The footer is added to the caller's row list, and that same list becomes the adapter
        // data.
        data.getRows().add(moreItem);

        searchAdapter.setNewData(data.getRows());
    }

    @Override
    public void deleteLocalSearch(int position) {
        // Position is the adapter position of the row whose close view was tapped, as passed to
        // presenter.deleteLocal.
        searchAdapter.remove(position);
    }

    @Override
    public void localSearchClear() {
        // Null data leaves the adapter with no rows, footer included.
        searchAdapter.setNewData(null);
    }

    private void resetLocalSearch() {
        localSearchClear();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        SearchActivityComponent
                .builder()
                .setAppComponent(appComponent)
                .setActivityModule(new TangramEngineProvider(this))
                .setSearchModule(this)
                .build()
                .inject(this);
    }
}
