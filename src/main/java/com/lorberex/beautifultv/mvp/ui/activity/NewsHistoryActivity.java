/*
 * Shows the viewing history as a paged list that supports pull-to-refresh, swipe-to-delete and a
 * multi-select edit mode. initData wires the views and calls presenter.loadHistory(true). The
 * presenter answers through loadMoreFinish, which either replaces or extends the adapter data and
 * sets the load-more state. The top-bar button and the back key toggle edit mode. In edit mode,
 * row taps change selection, tracked in selectedCount and allSelected, and the bottom buttons
 * select all or confirm deletion through presenter.deleteHistory. In normal mode, a row tap opens
 * the entry as an Article.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.CheckboxItem;
import com.lorberex.beautifultv.mvp.model.entity.VideoHistory;
import com.lorberex.beautifultv.mvp.presenter.NewsHistoryPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.HistoryCheckboxAdapter;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBar;

import app.config.AppConstants;
import app.databinding.NewsHistoryBinding;
import app.di.component.DaggerNewsHistoryComponent;
import app.contract.VideoHistoryContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import logging.core.Logger;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

@Route(path = "/gxtv/History")
public class NewsHistoryActivity extends BaseActivity<NewsHistoryBinding, NewsHistoryPresenter> implements VideoHistoryContract.View2, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {
    /**
     * editState switches between MODE_NORMAL and MODE_EDIT in toggleEditMode, and the current
     * value is handed to adapter.setMode.
     */
    private static final int MODE_NORMAL = 0;
    private static final int MODE_EDIT = 1;
    private RecyclerView.LayoutManager layoutManager;
    private HistoryCheckboxAdapter adapter = null;
    private int editState = MODE_NORMAL;//当前的编辑状态，默认为MODE_NORMAL
    private boolean allSelected = false;//是否已经是全选状态，默认为false
    /**
     * toggleEditMode keeps inEditMode in step with editState; onItemClick reads this flag, while
     * onRefresh and onBackPressed read editState.
     */
    private boolean inEditMode = false;
    private Button editButton;
    /**
     * Counts rows whose isSelect is true; onItemClick and toggleSelectAll change it, and
     * showDeleteConfirmDialog uses it both to skip the dialog and to word its message.
     */
    private int selectedCount = 0;//所选条目数目

    @Inject
    public UserManageObserver userManageObserver;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_news_history;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The edit button is added to the top bar held in binding.emptyView; its clicks go to
        // onEditClick, so they never reach the switch in onClick.
        editButton = ((QMUITopBar) binding.emptyView).addRightTextButton("编辑", QMUIViewHelper.generateViewId());
        editButton.setTextColor(getResources().getColor(R.color.color_primary));
        editButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        editButton.setOnClickListener(this::onEditClick);
        layoutManager = new LinearLayoutManager(this);
        // The adapter starts with no data; the first page arrives through loadMoreFinish.
        adapter = new HistoryCheckboxAdapter(R.layout.item_history, null);
        binding.refreshLayout.setOnRefreshListener(this);
        SwipeMenuCreator swipeMenuCreator = this::createSwipeMenu;
        binding.recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        OnItemMenuClickListener itemMenuClickListener = this::onDeleteMenuClick;
        binding.recyclerView.setOnItemMenuClickListener(itemMenuClickListener);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setOnItemClickListener(this);
        binding.recyclerView.setSwipeItemMenuEnabled(true);
        binding.recyclerView.setAdapter(adapter);
        // Load-more is bound to the RecyclerView the adapter was just attached to; reaching the
        // end calls onLoadMoreRequested, which asks for the next page with false.
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
        // true marks a refresh, so the result replaces the list instead of being appended.
        presenter.loadHistory(true);
        // separatorView serves as the empty-state view: its title is set once here, and
        // loadMoreFinish toggles its visibility.
        TextView emptyHint = binding.separatorView.findViewById(R.id.mTitle);
        emptyHint.setText("暂无观看记录");
        binding.secondButton.setOnClickListener(this);
        binding.firstButton.setOnClickListener(this);
    }

    @Override
    public void showLoading() {
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        //隐藏加载效果
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 确认当前选中的条目是否删除的询问提示，没有选中时不弹出
     */
    private void showDeleteConfirmDialog() {
        // With nothing selected, no dialog appears at all.
        if(selectedCount==0)return;
        String msg;
        if (selectedCount == 1) {
            msg = "删除后不可恢复，是否删除该条目？";
        } else {
            // For example, three selected rows give a message naming 3 entries.
            msg = "删除后不可恢复，是否删除这" + selectedCount + "个条目？";
        }
        AlertDialog dialog = new MaterialAlertDialogBuilder(this, R.style.myMaterialAlertDialog)
                .setMessage(msg)
                .setTitle("询问")
                .setPositiveButton("删除", (dialog1, id) -> {
                    // Walks the adapter data and gathers every selected row, casting each one back
                    // to VideoHistory for the presenter.
                    ArrayList<VideoHistory> toBeDeleteData = new ArrayList<>();
                    Iterator<VideoHistory> iterator = adapter.getData().iterator();
                    while (iterator.hasNext()) {
                        CheckboxItem next = iterator.next();
                        if (next.isSelect()) toBeDeleteData.add((VideoHistory) next);
                    }
                    if (toBeDeleteData.size() > 0) {
                        // All selected entries go to the presenter in one call as a varargs array;
                        // nothing is sent when the list is empty.
                        this.remove(toBeDeleteData.toArray(new VideoHistory[toBeDeleteData.size()]));
                    }
                    // The adapter is not edited here, so this compares the full list with the
                    // selection: selecting 5 of 5 leaves edit mode because nothing would remain to
                    // edit.
                    if (adapter.getData().size() == toBeDeleteData.size()) {
                        this.toggleEditMode();
                    }
                    // Only the counter is reset here; the row flags and allSelected keep their
                    // values.
                    selectedCount = 0;

                    dialog1.dismiss();
                })
                .setNegativeButton("取消", (dialog12, id) -> dialog12.dismiss()).create();
        dialog.show();
        // The buttons exist only after show(). The cast presumes they sit in a LinearLayout, and
        // giving both the same weight-10 params makes them split the row equally.
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button button1 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
        layoutParams.weight = 10;
        button.setLayoutParams(layoutParams);
        button1.setLayoutParams(layoutParams);
    }

    /**
     * Delegates to the presenter; the adapter list is not changed here.
     */
    public void remove(VideoHistory... item) {
        presenter.deleteHistory(item);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewsHistoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void loadMoreFinish(ArrayList<VideoHistory> modelList, boolean isRefresh, boolean isLoadMore, boolean hasMore) {
        // The empty view is hidden first and shown again only when a refresh returns null or no
        // rows; appended pages never show it.
        binding.separatorView.setVisibility(View.GONE);
        if (isRefresh) {
            if (modelList == null || modelList.size() == 0) {
                binding.separatorView.setVisibility(View.VISIBLE);
            }
            // A refresh replaces the whole list, and any other result is appended.
            adapter.setNewData(modelList);
        } else {
            adapter.addData(modelList);
        }
        if (hasMore) {
            adapter.loadMoreComplete();
        } else {
            // With no more pages, loadMoreEnd stops further load-more requests, and the true
            // argument hides the end-of-list footer.
            adapter.loadMoreEnd(true);
        }
    }

    @Override
    public void onRefresh() {
        // Reloads the first page. If edit mode is still on and the current list has rows, the
        // bottom bar is made visible again.
        presenter.loadHistory(true);
        if (editState == MODE_EDIT && adapter.getData().size() > 0) {
            binding.rootLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        VideoHistory item = adapter.getItem(position);
        // A position with no item is ignored.
        if (item == null) return;
        if (inEditMode) {  //编辑模式下，更改指定item对应的状态
            // With 4 rows, selecting the fourth unselected one raises the count to 4 and sets
            // allSelected; deselecting any row clears it.
            if (!item.isSelect()) {
                selectedCount++;
                item.setSelect(true);
                if(selectedCount == adapter.getData().size()){
                    allSelected = true;
                }
            } else {
                item.setSelect(false);
                selectedCount--;
                allSelected = false;
            }
            // The second button is enabled once at least one row is selected; this method never
            // disables it.
            if(selectedCount>0){
                binding.secondButton.setEnabled(true);
            }
            // Redraws the whole list so the changed checkbox shows.
            adapter.notifyDataSetChanged();
        } else {
            // In normal mode an Article is built from the history fields, with objId used as both
            // objId and id, and SampleClickSupport.launch opens it.
            Article article = new Article();
            article.setDataSource(item.contentSource);
            article.setContentType(item.contentType);
            article.setDeptId(item.viewDeptId);
            article.setObjId(item.objId);
            article.setId(item.objId);
            article.setOwnVodPackId(item.ownVodPackId);
            SampleClickSupport.launch(this, article);
        }
    }

    private void createSwipeMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        // The delete item is 70dp wide, and a height of -1 (MATCH_PARENT) makes it fill the row
        // height.
        int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
        // 1. MATCH_PARENT 自适应宽高
        // 2. 指定具体的高，比如80
        // 3. WRAP_CONTENT，自身高度，不推荐
        SwipeMenuItem deleteItem = new SwipeMenuItem(this);
        deleteItem.setText("删除"); // 设置文本。
        deleteItem.setHeight(-1); // MATCH_PARENT
        deleteItem.setWidth(width); // 设置宽。
        deleteItem.setBackground(R.color.white);
        deleteItem.setTextColor(ContextCompat.getColor(this, R.color.color_secondary)); // 设置颜色。
        rightMenu.addMenuItem(deleteItem); // 在Item右侧添加一个删除按钮。
    }

    private void onDeleteMenuClick(SwipeMenuBridge menuBridge, int adapterPosition) {
        // The swiped menu is closed first, then that single row is sent for deletion through
        // remove.
        menuBridge.closeMenu(); // 关闭正在滑动的Item的菜单。
        Logger.log("position:" + adapterPosition);
        remove(adapter.getItem(adapterPosition));
        menuBridge.getDirection();
        menuBridge.getPosition();
    }


    @Override
    public void onClick(View v) {
        // Dispatches the bottom-bar buttons: mCancel toggles select-all, and mDelete asks for
        // delete confirmation.
        switch (v.getId()) {
            case R.id.mCancel:
                toggleSelectAll();
                break;
            case R.id.mDelete:
                showDeleteConfirmDialog();
                break;
            default:
                break;
        }
    }

    //全选 or 取消
    private void toggleSelectAll() {
        // Guards against a call made before initData has created the adapter.
        if (adapter == null) return;
        if (!allSelected) {
            // Select-all marks every row, sets the count to the list size and shows it in the
            // label, so 6 rows give "取消(6)"; the other branch clears every flag and sets the count
            // to 0.
            for (int i = 0, size = adapter.getData().size(); i < size; i++) {
                (adapter.getData().get(i)).setSelect(true);
            }
            selectedCount = adapter.getData().size();
            binding.firstButton.setText("取消"+"("+selectedCount+")");
            allSelected = true;
        } else {
            for (int i = 0, size = adapter.getData().size(); i < size; i++) {
                (adapter.getData().get(i)).setSelect(false);
            }
            selectedCount = 0;
            binding.firstButton.setText("全选");
            allSelected = false;
        }
        adapter.notifyDataSetChanged();

    }

    //编辑or完成
    private void onEditClick(View v) {
        // Edit mode cannot be toggled while the list is empty.
        if (adapter.getData().size() > 0) {
            this.toggleEditMode();
        }
    }

    //控制底部按钮的显示or隐藏，传递编辑状态给适配器，更新ui
    private void toggleEditMode() {
        // Only allSelected is reset on each toggle; the row flags and selectedCount keep their
        // values.
        allSelected = false;
        editState = editState == MODE_NORMAL ? MODE_EDIT : MODE_NORMAL;
        if (editState == MODE_EDIT) {
            editButton.setText("完成");
            binding.rootLayout.setVisibility(View.VISIBLE);
            inEditMode = true;
        } else {
            editButton.setText("编辑");
            binding.rootLayout.setVisibility(View.GONE);
            inEditMode = false;
        }
        // Hands the new mode value to the adapter after the bottom bar and button text are
        // updated.
        adapter.setMode(editState);
    }

    //判断当前状态是否为编辑状态，若是则初始化状态
    @Override
    public void onBackPressed() {
        // In edit mode the back key leaves edit mode instead of closing the screen.
        if (editState == MODE_EDIT) {
            toggleEditMode();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.loadHistory(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If either the result code or the request code equals CODE_REFRESH, the history is
        // reloaded.
        if (resultCode == AppConstants.CODE_REFRESH || requestCode == AppConstants.CODE_REFRESH) {
            onRefresh();
        }
    }
}
