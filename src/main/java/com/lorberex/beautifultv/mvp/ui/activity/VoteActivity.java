/*
 * Shows the vote attached to the Article passed in the intent and lets the user submit choices.
 * After injection fills article, initData records a visit and asks the presenter for the votes.
 * The presenter returns them through setVotes, which fills the vote view and syncs the vote button
 * with the view's enabled state. The vote button reads the selected options from the view and
 * submits them, treating a disabled view as a closed vote.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.Vote;
import com.lorberex.beautifultv.mvp.model.entity.VoteLogs;
import com.lorberex.beautifultv.mvp.presenter.VotePresenter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.utils.DeviceConfig;

import app.databinding.VoteActivityBinding;
import app.di.component.VoteComponentImpl;
import app.contract.VoteContract;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/gxtv/Vote")
public class VoteActivity extends BaseActivity<VoteActivityBinding, VotePresenter> implements VoteContract.View2 {

    /**
     * Filled by ARouter.inject from the Parcelable extra named "Article"; initData dereferences
     * it, so the screen needs that extra.
     */
    @Autowired(name = "Article")
    public Article article;
    @Inject
    public com.jess.arms.http.imageloader.ImageLoader imageLoader;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        VoteComponentImpl
                .builder()
                .setComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
        // ARouter injection follows Dagger injection here, and initData relies on it having filled
        // article first.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        // Records a visit with the article id and this device's id, then loads the vote options
        // for the same article.
        presenter.addVisitCount("12", article.getObjId(), DeviceConfig.getDeviceId(this));
        presenter.loadVotes(article.getObjId());

        binding.voteButton.setOnClickListener(this::onVoteClick);

    }

    @SensorsDataInstrumented
    private void onVoteClick(View v) {
        if (binding.voteView.isEnabled()) {
            List<VoteLogs> voteLogsList = binding.voteView.getValue();
            if (voteLogsList.size() == 0) {
                showMessage("未找到选中项!");
            } else {
                presenter.submitVoteLogs(voteLogsList);
            }
        } else {
            showMessage("投票已截止!");
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        onBackPressed();

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_vote;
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

    @Override
    public void setVotes(List<Vote> votes) {
        binding.voteView.setVote(votes);

        if (votes != null && votes.size() > 0 && !TextUtils.isEmpty(votes.get(0).getHeadpic())) {
            imageLoader.loadImage(this, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder().url(votes.get(0).getHeadpic()).isCenterCrop(true).placeholder(R.drawable.ic_default_16_9).imageView(binding.logoImage).build());
        }

        // The button mirrors the view, so a closed vote also disables voting.
        binding.voteButton.setEnabled(binding.voteView.isEnabled());
    }

    @Override
    public void onDestroy() {
        binding.voteView.onDestroy();
        super.onDestroy();
    }
}
