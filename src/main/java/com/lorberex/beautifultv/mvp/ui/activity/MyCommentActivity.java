/*
 * Shows MyComment records in a list whose refresh and paging are handled by the presenter, which
 * is registered as both listeners. Tapping a child view in a row builds an Article from the
 * comment and opens the screen that matches the comment's object type and mapped content type. The
 * empty-state view is attached before the first load rather than after a result. The adapter,
 * layout manager and presenter all come from the injected component.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.MyComment;
import com.lorberex.beautifultv.mvp.presenter.MyCommentPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.MyCommentAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import app.common.RouteNavigator;
import app.common.helper.EmptyViewHelper;
import app.databinding.MyCommentBinding;
import app.di.component.MyCommentComponentImpl;
import app.contract.MyCommentContract;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 类介绍：我的评论历史
 */
@Route(path = "/gxtv/MyComment")
public class MyCommentActivity extends BaseActivity<MyCommentBinding, MyCommentPresenter> implements
        MyCommentContract.View2,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Both are supplied by the component built in setupActivityComponent and must exist before
     * initData binds them.
     */
    @Inject public MyCommentAdapter adapter;
    @Inject public RecyclerView.LayoutManager layoutManager;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_comment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The presenter itself is the refresh listener, so refresh logic lives there and not in
        // this activity.
        binding
                .swipeRefreshLayout
                .setOnRefreshListener(presenter);

        binding
                .recyclerView
                .setAdapter(adapter);
        binding
                .recyclerView
                .setLayoutManager(layoutManager);

        // The presenter also receives load-more callbacks, so paging state is kept outside this
        // activity.
        adapter.setOnLoadMoreListener(presenter, binding.recyclerView);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

        EmptyViewHelper.showEmptyView(
                "您的评论空空如也，快去评论吧！",
                this,
                binding.recyclerView,
                adapter
        );

        presenter.loadComments();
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
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    /**
     * Returns the activity as the Context the contract asks for.
     */
    @Override
    public Context getActivity() {
        return this;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MyCommentComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // this.adapter is needed because the parameter named adapter shadows the field.
        MyComment comment = this.adapter.getItem(position);

        Article article = new Article();

        // objId fills both the article's objId and its id. headPic is used both as the share image
        // and as headpic1.
        article.setDeptId(comment.getDeptId());
        article.setObjId(comment.getObjId());
        article.setId(comment.getObjId());
        article.setTitle(comment.getTitle());
        article.setShareImg(comment.getHeadPic());
        article.setHeadpic1(comment.getHeadPic());

        // The mapping is done once before the switch. For example, a contentType of "1" maps to 3,
        // which selects the music screen where that check applies.
        int contentType = mapContentType(comment.getContentType());

        // 根据评论对象类型设置数据来源并打开对应页面
        switch (comment.getObjType()) {

            // Object type 0 is the only case that copies the mapped content type into the article,
            // and it uses data source 0.
            case 0:
                article.setContentType(contentType);
                article.setDataSource(0);

                if (contentType == 3) {
                    RouteNavigator.openNewsMusic(article);
                } else {
                    RouteNavigator.openNewsDetails(article);
                }
                break;

            // Object type 1 always opens the video screen with data source 2, whatever the content
            // type.
            case 1:
                article.setDataSource(2);
                RouteNavigator.openNewsVideo(article);
                break;

            case 2 :
            case 4 :
                contentType = mapContentType(comment.getContentType());
                // Object type 2 uses data source 4 and object type 4 uses data source 3. A mapped
                // content type of 3 opens music, and any other opens the drama screen.
                article.setDataSource(comment.getObjType() == 2 ? 4 : 3);

                if (contentType == 3) {
                    RouteNavigator.openNewsMusic(article);
                } else {
                    RouteNavigator.openDrama(article);
                }
                break;

            case 3 :
                // Object type 3 opens the special topic screen with data source 9.
                article.setDataSource(9);
                RouteNavigator.openSpecialTopic(article);
                break;
        }

        // Both objects are logged on every tap, including object types not matched above, which
        // open no screen.
        Timber.d("Article:%s", article.toString());
        Timber.d("MyComment:%s",comment.toString());
    }

    // 将评论的内容类型转换为文章的内容类型
    private int mapContentType(String type) {

        // A null type maps to 0, "0" maps to 2, "1" maps to 3, and any other string maps to 0.
        if (type == null) return 0;

        if (type.equals("0")) return 2;
        if (type.equals("1")) return 3;

        return 0;
    }

}
