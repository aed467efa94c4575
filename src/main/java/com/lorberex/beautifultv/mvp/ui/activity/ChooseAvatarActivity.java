/*
 * Lets the user pick an avatar from a three-column grid and hands the pick back to the caller. The
 * presenter's loadAvatars fills the grid through setAvatarList, both on first load and on each
 * pull-to-refresh. Tapping a cell returns that cell's string as the "data" extra with RESULT_OK
 * and closes the screen.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.presenter.ChooseAvatarPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.ChooseAvatarAdapter;
import com.lorberex.beautifultv.mvp.ui.widget.SpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import app.databinding.ActivityChooseAvatarBinding;
import app.di.component.DaggerChooseAvatarComponent;
import app.contract.AvatarListContract;

import java.util.List;

@Route(path = "/gxtv/ChooseAvatar")
public class ChooseAvatarActivity extends BaseActivity<ActivityChooseAvatarBinding, ChooseAvatarPresenter>
        implements AvatarListContract.View2, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the loaded avatar strings; the item at the tapped position is what gets returned.
     */
    private ChooseAvatarAdapter avatarAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_choose_avatar;
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        avatarAdapter = new ChooseAvatarAdapter();
        binding.recyclerView.setAdapter(avatarAdapter);
        // Three columns, so for example seven avatars fill two full rows and leave one cell in the
        // last.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The 4 dp gap is converted to pixels so the spacing scales with screen density.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(ArmsUtils.dip2px(this, 4.0F)));
        avatarAdapter.setOnItemClickListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        // The spinner is turned on before the first load; only setAvatarList turns it off again.
        binding.refreshLayout.setRefreshing(true);
        presenter.loadAvatars();
    }
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChooseAvatarComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // The caller reads the chosen avatar from the result intent under the key "data".
        intent.putExtra("data", avatarAdapter.getItem(position));
        setResult(RESULT_OK, intent);
        killMyself();
    }

    @Override
    public void setAvatarList(List<String> imageApiList) {
        // setNewData replaces the whole list, so a refresh never appends duplicates.
        avatarAdapter.setNewData(imageApiList);
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Follows the same path as the first load: spinner on, then the presenter reloads and
        // setAvatarList ends it.
        binding.refreshLayout.setRefreshing(true);
        presenter.loadAvatars();
    }
}
