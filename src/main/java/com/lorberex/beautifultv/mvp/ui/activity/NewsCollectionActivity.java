/*
 * Shows collected news items in a swipe-refresh list that pages by load-more, opens an item on
 * tap, and deletes items either from a swipe menu or from a multi-select edit mode. The top-bar
 * button toggles between normal and edit mode; edit mode turns off the swipe menu, shows the
 * bottom bar with delete and select-all buttons, and makes taps mark items instead of opening
 * them. The fields mode, editing, allSelected and selectedCount are kept in step by onItemClick,
 * toggleSelectAll, toggleEditMode and deleteSelectedItems. Loading and deletion are asked of the
 * presenter, and loadMoreFinish fills the adapter with each batch.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.ItemCollection;
import com.lorberex.beautifultv.mvp.presenter.NewsCollectionPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.CollectionCheckboxAdapter;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.config.AppConstants;
import app.databinding.NewsCollectionBinding;
import app.di.component.DaggerNewsCollectionComponent;
import app.contract.CollectionContract;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIViewHelper;

import java.util.ArrayList;

import javax.inject.Inject;

@Route(path = "/gxtv/NewsCollection")
public class NewsCollectionActivity extends BaseActivity<NewsCollectionBinding, NewsCollectionPresenter>
        implements CollectionContract.View2, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    @Inject
    public CollectionCheckboxAdapter adapter;
    @Inject
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Top-bar text button created in initData; toggleEditMode switches its label between Edit and
     * Done, so it must exist before edit mode is toggled.
     */
    public Button editButton;
    private static final int MODE_NORMAL = 0;
    private static final int MODE_EDIT = 1;
    /**
     * Current list mode, handed to the adapter by toggleEditMode; while it is MODE_EDIT the back
     * key leaves edit mode instead of closing the screen.
     */
    private int mode = MODE_NORMAL;
    /**
     *     是否全选
     */
    private boolean allSelected = false;
    /**
     * Set together with mode by toggleEditMode; onItemClick reads it to choose between selecting a
     * row and opening it.
     */
    private boolean editing = false;
    /**
     * Count of rows marked selected: onItemClick raises and lowers it, toggleSelectAll sets it to
     * the row count or 0, and a delete resets it to 0. showDeleteDialog does nothing while it is
     * 0.
     */
    private int selectedCount = 0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_news_collection;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        QMUITopBar topBar = (QMUITopBar) binding.toolbar;
        editButton = topBar.addRightTextButton("编辑", QMUIViewHelper.generateViewId());
        editButton.setTextColor(getResources().getColor(R.color.color_primary));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the label is 14sp.
        editButton.setTextSize(2, 14);
        // The click goes through the static onEditClick to toggle edit mode, then is reported to
        // the analytics helper.
        editButton.setOnClickListener(v -> {
            onEditClick(NewsCollectionActivity.this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.swipeRefreshLayout.setOnRefreshListener(this);

        // 创建菜单：
        binding.swipeRecyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // Each row gets one right-side delete item 70dp wide; a height of -1 is
                // MATCH_PARENT, so it fills the row height.
                int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
                SwipeMenuItem deleteItem = new SwipeMenuItem(NewsCollectionActivity.this);
                deleteItem.setText("删除");
                deleteItem.setHeight(-1);
                deleteItem.setWidth(width);
                deleteItem.setTextColorResource(R.color.white);
                deleteItem.setBackgroundColor(ContextCompat.getColor(NewsCollectionActivity.this, R.color.color_secondary));
                rightMenu.addMenuItem(deleteItem);
            }
        });

        // 菜单点击监听：
        binding.swipeRecyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // The menu is closed first, then the collection at the tapped adapter position is
                // sent for deletion.
                menuBridge.closeMenu();

                timber.log.Timber.d("position:" + position);
                ItemCollection collection = adapter.getItem(position);

                remove(collection);
                menuBridge.getDirection();
                menuBridge.getPosition();
            }
        });
        binding.swipeRecyclerView.setLayoutManager(layoutManager);
        binding.swipeRecyclerView.setOnItemClickListener(this);
        binding.swipeRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, binding.swipeRecyclerView);

        // true is the refresh flag, the same value onRefresh passes, while load-more passes false.
        presenter.loadCollections(true);
        TextView mTitle = binding.emptyView.findViewById(R.id.mTitle);
        mTitle.setText("暂无收藏记录");

        // Both bottom-bar buttons share onClick, which tells them apart by view id.
        binding.deleteButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerNewsCollectionComponent
                .builder()
                .setComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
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

    @Override
    public void showLoading() {
        binding.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showEmptyView() {
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        binding.emptyView.setVisibility(View.GONE);
    }

    @Override
    public void loadMoreFinish(ArrayList<ItemCollection> data, boolean refresh, boolean load, boolean isAttachedToWindow) {
        // Each batch first hides the empty view; on a refresh, a null or empty batch shows it
        // again before the adapter data is replaced.
        hideEmptyView();
        if (refresh) {
            if (data == null || data.size() == 0) {
                showEmptyView();
            }
            adapter.setNewData(data);
        } else {
            // Non-refresh batches are appended after the existing rows.
            adapter.addData(data);
        }
        // A batch of 7 or more items calls loadMoreComplete, so load-more can run again. A batch of
        // 6 or fewer, or null, ends paging with loadMoreEnd(true).
        if (data != null && data.size() > 6) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refresh runs if either the request code or the result code equals CODE_306.
        if (requestCode == AppConstants.CODE_306 || resultCode == AppConstants.CODE_306) {
            onRefresh();
        }
    }

    /**
     * Varargs lets the swipe menu pass a single item and the batch delete pass an array; both
     * reach the presenter unchanged.
     */
    public void remove(ItemCollection ... data) {
        presenter.deleteCollections(data);
    }

    /**
     * Static entry point used by the top-bar click handler.
     */
    public static void onEditClick(NewsCollectionActivity target) {
        target.toggleEditMode();
    }

    @Override
    public void onBackPressed() {
        // In edit mode back only leaves edit mode, so a second press is needed to close the
        // screen.
        if (mode == MODE_EDIT) {
            toggleEditMode();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // A position with no item is ignored. In edit mode a tap flips that row's selection and
        // updates the counters: with 3 rows, selecting all three one by one brings selectedCount
        // to 3 and sets allSelected, and deselecting one drops it to 2 and clears allSelected.
        ItemCollection collection = adapter.getItem(position);
        if (collection != null) {
            if (editing) {
                if (!collection.isSelect()) {
                    // 选中
                    selectedCount++;
                    collection.setSelect(true);
                    if (selectedCount == adapter.getData().size()) {
                        // 全选
                        allSelected = true;
                    }
                } else {
                    // 取消选中
                    collection.setSelect(false);
                    selectedCount--;
                    allSelected = false;
                }

                // The delete button is only ever enabled here, once at least one row is selected.
                if (selectedCount > 0) {
                    binding.deleteButton.setEnabled(true);
                }
                // A full refresh redraws the selection state of the tapped row.
                adapter.notifyDataSetChanged();
            } else {
                // Outside edit mode the tap builds an Article from the collection's fields, using
                // objId as both objId and id, and passes it to SampleClickSupport.launch to open
                // it.
                Article item = new Article();
                item.setDataSource(collection.getObjType());
                item.setContentType(collection.getContentType());
                item.setDeptId(collection.getDeptId());
                item.setObjId(collection.getObjId());
                item.setId(collection.getObjId());
                item.setOwnVodPackId(collection.getOwnVodPackId());
                SampleClickSupport.launch(this, item);
            }
        }
    }

    @Override
    public void onRefresh() {
        presenter.loadCollections(true);

        // The bottom bar is shown again only in edit mode and only if the adapter holds rows at
        // the moment onRefresh runs.
        if (mode == MODE_EDIT && adapter.getData().size() > 0) {
            binding.rootLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // false is the non-refresh flag, so the batch is treated as more rows rather than a
        // replacement.
        presenter.loadCollections(false);
    }

    private void toggleEditMode() {
        // Each toggle clears allSelected but leaves selectedCount and each row's select flag as
        // they were.
        allSelected = false;
        mode = mode == MODE_NORMAL ? MODE_EDIT : MODE_NORMAL;
        if (mode == MODE_EDIT) {
            editButton.setText("完成");
            binding.rootLayout.setVisibility(View.VISIBLE);
            editing = true;
            // 禁止侧滑菜单
            binding.swipeRecyclerView.setSwipeItemMenuEnabled(false);
        } else {
            editButton.setText("编辑");
            binding.rootLayout.setVisibility(View.GONE);
            editing = false;
            // 打开侧滑菜单
            binding.swipeRecyclerView.setSwipeItemMenuEnabled(true);
        }
        adapter.setMode(mode);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Dispatch by view id: mDelete opens the delete confirmation and mCancel toggles
        // select-all. Any other id only gets the analytics call.
        switch (v.getId()) {
            case R.id.mDelete:
                showDeleteDialog();
                break;
            case R.id.mCancel:
                toggleSelectAll();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    private void toggleSelectAll() {
        // adapter is set to null in onDestroy, so a late click returns here.
        if (adapter == null) {
            return;
        }
        // Selecting all marks every row, sets selectedCount to the row count and shows it on the
        // button, e.g. Cancel(5) for 5 rows. The other branch clears every row, sets the count to
        // 0 and restores the select-all label.
        if (!allSelected) {
            //选择全部
            for (int i = 0, len = adapter.getData().size(); i < len; i++) {
                adapter.getData().get(i).setSelect(true);
            }
            selectedCount = adapter.getData().size();
            binding.cancelButton.setText("取消(" + selectedCount + ")");
            allSelected = true;
        } else {
            for (int i = 0, len = adapter.getData().size(); i < len; i++) {
                adapter.getData().get(i).setSelect(false);
            }
            selectedCount = 0;
            binding.cancelButton.setText("全选");
            allSelected = false;
        }
        adapter.notifyDataSetChanged();
    }

    private void showDeleteDialog() {
        // With nothing selected there is nothing to confirm.
        if (selectedCount == 0) {
            return;
        }
        // The message is singular for one item and names the count otherwise, e.g. "delete these 3
        // items".
        String message = selectedCount == 1 ? "删除后不可恢复，是否删除该条目？" : "删除后不可恢复，是否删除" + "这" + selectedCount + "个条目？";
        AlertDialog dialog = new MaterialAlertDialogBuilder(this, R.style.myMaterialAlertDialog)
                .setMessage(message)
                .setTitle("询问")
                .setPositiveButton("删除", (dialog1, which) -> {
                    deleteSelectedItems(dialog1,which);
                })
                .setNegativeButton("取消", (dialog2, which) -> {
                    dialog2.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog2, which);
                })
                .create();
        dialog.show();
        // The buttons exist only after show. Both get the positive button's LinearLayout params
        // with weight 10, one shared object, so the two split the row equally.
        Button button1  = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button button2  = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button1.getLayoutParams();
        layoutParams.weight = 10;
        button1.setLayoutParams(layoutParams);
        button2.setLayoutParams(layoutParams);

    }

    @SensorsDataInstrumented
    private void deleteSelectedItems(DialogInterface dialog, int which) {
        // Rows are gathered by their select flag, not from selectedCount.
        ArrayList<ItemCollection> selectedItems = new ArrayList<>();
        for (ItemCollection item : adapter.getData()) {
            if (item.isSelect()) {
                selectedItems.add(item);
            }
        }
        if (selectedItems.size() > 0) {
            remove(selectedItems.toArray(new ItemCollection[selectedItems.size()]));
        }

        // If the selection covered every row now in the adapter, edit mode is left.
        if (adapter.getData().size() == selectedItems.size()) {
            toggleEditMode();
        }
        // selectedCount is cleared whether or not anything was sent for removal.
        selectedCount = 0;
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the adapter reference dropped, toggleSelectAll returns early after destroy.
        adapter = null;
    }

    @Override
    public Activity getActivity() {
        // Returns this activity for the View2 contract.
        return this;
    }
}
