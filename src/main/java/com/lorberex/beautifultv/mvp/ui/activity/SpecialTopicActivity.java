/*
 * Shows a special-topic page for an Article received through ARouter, either as a Tangram card
 * list or as an embedded web page. initData sets up sharing and the top bar, then branches on the
 * article's data source. Source 15 requests the card template directly. Any other source asks the
 * presenter for a Subject, and setSubject then picks a WebViewFragment or the card list by display
 * style. The presenter answers through setSubjectTemplate, setSubscribe, setTemplateName and
 * onEmptyError, and Tangram's async card loads go through loadData back to the presenter. A
 * Subject with a vote id adds a floating button that opens a lazily built bottom sheet hosting the
 * vote page.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.SpecialPage;
import com.lorberex.beautifultv.mvp.model.entity.Subject;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.presenter.SpecialTopicPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.WebViewFragment;
import com.lorberex.beautifultv.mvp.ui.widget.agentwebx5.AgentWebX5;
import com.lorberex.beautifultv.mvp.ui.widget.agentwebx5.AgentWebX5Config;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.SidePattern;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.utils.DeviceConfig;

import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.support.async.AsyncPageLoader;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

import app.config.AppConstants;
import app.config.url.ApiUrls;
import app.databinding.ActivitySpecialTopicBinding;
import app.di.component.DaggerSpecialTopicComponent;
import app.di.SpecialTopicModule;
import app.di.TangramEngineProvider;
import app.contract.SubjectContract;
import com.lorberex.beautifultv.app.bridge.JsBridge;

/**
 * Callers opening this route must supply the Article extra, because initData dereferences article
 * without a null check.
 */
@Route(path = "/gxtv/SpecialTopic")
public class SpecialTopicActivity extends BaseActivity<ActivitySpecialTopicBinding, SpecialTopicPresenter> implements SubjectContract.View2, com.tmall.wireless.tangram.support.async.AsyncLoader, AsyncPageLoader, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Filled by ARouter.inject in setupActivityComponent; its objId keys the initial requests, the
     * visit record and the share link.
     */
    @Autowired(name = "Article")
    public Article article;
    @Inject
    public ShareObserver shareObserver;
    @Inject
    public TangramEngine mTangramEngine;
    @Inject
    public TangramBuilder.InnerBuilder mInjectedDependency;
    /**
     * Holds only the latest tip dialog, since each showMessage call replaces it, so onDestroy can
     * dismiss just that one.
     */
    public com.qmuiteam.qmui.widget.dialog.QMUITipDialog messageDialog;
    public Handler handler = new Handler();
    /**
     * Set by setSubject and read by onRefresh; refreshing is only enabled in setSubject's
     * card-list branch, so a pull cannot reach onRefresh before this is set.
     */
    public Subject subject;
    /**
     * Built on the first showVoteSheet call and reused afterwards; closing only hides it.
     */
    private BottomSheetDialog voteDialog;
    /**
     * Created together with voteDialog, so it stays null until the vote sheet is first opened.
     */
    private AgentWebX5 agentWeb;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_special_topic;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registers the share helper for lifecycle callbacks; onDestroy removes it again.
        getLifecycle().addObserver(shareObserver);
        String shareImg;
        // The share image falls back to headpic1 when shareImg is null or empty.
        if (TextUtils.isEmpty(article.getShareImg())) {
            shareImg = article.getHeadpic1();
        } else {
            shareImg = article.getShareImg();
        }
        // The share URL template receives five values in this order: objId, dataSource, deptId,
        // platformId, isDept. setSubject later rebuilds it with the Subject's dept and platform
        // ids.
        String shareUrl = String.format(ApiUrls.getSpecialShareUrl(), article.getObjId(), article.getDataSource(), article.getDeptId(), article.getPlatformId(), article.getIsDept());
        shareObserver.setShareData(shareUrl, article.getTitle(), shareImg, article.getDescription());
        QMUITopBar mTopBar = (QMUITopBar) binding.toolbarDivider;
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        mTopBar.addRightImageButton(R.drawable.ic_more_horiz_black_24dp, R.id.toobarShare).setOnClickListener(v -> onShareClick(v));
        // Pull-to-refresh starts disabled; only setSubject's card-list branch turns it on, because
        // onRefresh needs a Subject.
        binding.refreshLayout.setEnabled(false);
        // The empty view stays up until setSubjectTemplate or setSubject hides it, or onEmptyError
        // swaps in the retry state.
        binding.emptyView.show(true);
        // Data source 15 is a template page: the card list is shown at once and the template is
        // requested by objId, skipping the Subject fetch.
        if (article.getDataSource() == 15) {
            // A single space replaces an empty or null title; setTemplateName or setSubscribe may
            // overwrite it when their results arrive.
            mTopBar.setTitle(TextUtils.isEmpty(article.getTitle()) ? " " : article.getTitle());
            binding.container.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            // Binds the engine to the list so that later setData calls render into it.
            mTangramEngine.bindView(binding.recyclerView);
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Forwards each scroll to the engine so it can check whether more async cards
                    // need loading.
                    mTangramEngine.onScrolled();
                }
            });
            // Routes the engine's async card and page loads to the two loadData methods below,
            // which hand them to the presenter.
            mTangramEngine.addCardLoadSupport(new com.tmall.wireless.tangram.support.async.CardLoadSupport(this, this));
            mTangramEngine.addSimpleClickSupport(new SampleClickSupport() {
                @Override
                public void defaultClick(View targetView, com.tmall.wireless.tangram.structure.BaseCell baseCell, int eventType) {
                    // Anchor taps scroll to the card whose first item has the same maoDianId as
                    // the Article tagged on the tapped view; other clicks fall through to the
                    // default handling.
                    if (targetView.getId() == R.id.anchor) {
                        Article article = (Article) targetView.getTag();
                        List<Card> cards = mTangramEngine.findGroups(null);
                        for (Card card : cards) {
                            JSONArray items = card.extras.optJSONArray("items");
                            // optJSONArray, optJSONObject and optString return null or an empty
                            // string instead of throwing, so cards without items are simply
                            // skipped.
                            if (items != null && items.optJSONObject(0) != null && TextUtils.equals(article.getMaoDianId(), items.optJSONObject(0).optString("maoDianId"))) {
                                List<com.tmall.wireless.tangram.structure.BaseCell> cells = card.getCells();
                                if (cells.size() > 0) {
                                    com.tmall.wireless.tangram.structure.BaseCell cell = cells.get(0);
                                    // This is the position of the card's first cell in the
                                    // engine's flat component list; indexOf gives -1 when absent,
                                    // and both -1 and 0 are left unscrolled. For example, pos 7
                                    // puts component 7 flush with the top edge.
                                    int pos = mTangramEngine.getGroupBasicAdapter().getComponents().indexOf(cell);
                                    if (pos > 0) {
                                        LinearLayoutManager manager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                                        if (manager != null) {
                                            manager.scrollToPositionWithOffset(pos, 0);
                                        }
                                    }
                                }
                                // Stops at the first matching card even if it had no cells to
                                // scroll to.
                                break;
                            }
                        }
                    } else {
                        super.defaultClick(targetView, baseCell, eventType);
                    }
                }
            });
            // objId is passed both as the subject id and as the template id here.
            presenter.getSubjectTemplate(article.getObjId(), article.getObjId(), article.getDeptId(), article.getAppPlatformId());
            // Fetches the template's name, which setTemplateName puts in the top bar.
            presenter.getTemplateName(article.getObjId());
            binding.refreshLayout.setOnRefreshListener(this);
        } else {
            // Any other source fetches the Subject first; setSubject chooses the layout once it
            // arrives.
            presenter.getSubject(article.getObjId());
        }
        // The visit count and click record are sent once per page open, whichever branch loaded
        // the content.
        presenter.addVisitCount("9", article.getObjId(), DeviceConfig.getDeviceId(SpecialTopicActivity.this));
        presenter.clickRecord(9, article.getObjId());
        // Department pages with a dept id also fetch the subscription, whose name and description
        // replace the title and share text in setSubscribe.
        if (TextUtils.equals(article.getIsDept(), "1")) {
            if (!TextUtils.isEmpty(article.getDeptId())) {
                presenter.getSubscribe(article.getDeptId());
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injects shareObserver, a TangramEngine built by TangramEngineProvider for this
        // activity, and the builder; ARouter then fills article. Both must be done before initData
        // touches these fields.
        DaggerSpecialTopicComponent.builder()
                .appComponent(appComponent)
                .setTangramEngineProvider(new TangramEngineProvider(this))
                .view(this)
                .build()
                .inject(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        messageDialog = new com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder(this)
                .setTipWord(message)
                .create();
        messageDialog.show();
        // The method reference binds the dialog instance now, so each tip dismisses itself 1500 ms
        // later even if a newer showMessage has replaced the field.
        handler.postDelayed(messageDialog::dismiss, 1500);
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
    public Article getArticle() {
        return article;
    }

    @Override
    public void loadData(Card card, @NonNull com.tmall.wireless.tangram.support.async.AsyncLoader.LoadedCallback callback) {
        // Called by Tangram's CardLoadSupport for cards that load asynchronously; the presenter
        // receives the callback and is responsible for completing the load.
        presenter.loadData(card, callback);
    }

    @Override
    public void loadData(int page, @NonNull Card card, @NonNull AsyncPageLoader.LoadedCallback callback) {
        // Paged variant, where page is the page index Tangram requests for this card.
        presenter.loadData(page, card, callback);
    }

    @Override
    public void onEmptyError() {
        binding.emptyView.show(false, getResources().getString(R.string.emptyView_mode_desc_fail_title), getResources().getString(R.string.emptyView_mode_desc_fail_desc), getResources().getString(R.string.emptyView_mode_desc_retry), new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Retry repeats the same first request initData chose for this data source; the
                // template name, visit and subscription calls are not repeated.
                if (article.getDataSource() == 15) {
                    presenter.getSubjectTemplate(article.getObjId(), article.getObjId(), article.getDeptId(), article.getAppPlatformId());
                } else {
                    presenter.getSubject(article.getObjId());
                }
                // Reports the click to the analytics tracker after the retry has been started.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void showLoading() {
        // Loading is shown through the SwipeRefreshLayout spinner rather than a dialog.
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * 上下刷新
     */
    @Override
    public void onRefresh() {
        // Reloads the card template with the stored Subject's ids, the same call setSubject made.
        presenter.getSubjectTemplate(subject.getId(), subject.getTemplateId(), subject.getDeptId(), subject.getPlatformId());
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setSubjectTemplate(JSONArray templates) {
        //填充布局
        binding.emptyView.hide();
        // Hands the whole template array to the engine, which builds the cards it shows in the
        // bound list.
        mTangramEngine.setData(templates);
    }

    @Override
    public void setSubscribe(Subscribe subscribe) {
        ((QMUITopBar) binding.toolbarDivider).setTitle(subscribe.getName());
        // The share title and description follow the subscription as well, while the share URL
        // stays as built earlier.
        shareObserver.setTitle(subscribe.getName());
        shareObserver.setDescription(subscribe.getDescription());
    }

    @Override
    public void setSubject(Subject subject) {
        String shareImg;
        if (TextUtils.isEmpty(article.getShareImg())) {
            shareImg = article.getHeadpic1();
        } else {
            shareImg = article.getShareImg();
        }
        // Unlike initData, deptId and platformId come from the Subject here, replacing the
        // article-based share URL.
        String shareUrl = String.format(ApiUrls.getSpecialShareUrl(), article.getObjId(), article.getDataSource(), subject.getDeptId(), subject.getPlatformId(), article.getIsDept());
        shareObserver.setShareData(shareUrl, article.getTitle(), shareImg, article.getDescription());
        // Stored for onRefresh.
        this.subject = subject;
        QMUITopBar mTopBar = (QMUITopBar) binding.toolbarDivider;
        mTopBar.setTitle(TextUtils.isEmpty(subject.getTitle()) ? " " : subject.getTitle());
        // Display style 1 embeds the Subject's outUrl in a WebViewFragment inside mContainer and
        // hides the card list; any other value builds the Tangram list the same way initData's
        // data source 15 branch does.
        if (subject.getDisplayStyle() == 1) {
            binding.emptyView.hide();
            binding.container.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
            // replace swaps out any fragment already in mContainer.
            FragmentUtils.replace(getSupportFragmentManager(), WebViewFragment.newInstance(subject.getOutUrl()), R.id.mContainer);
        } else {
            // Refresh is enabled only here, once subject is set, so onRefresh can use it.
            binding.refreshLayout.setEnabled(true);
            binding.container.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            mTangramEngine.bindView(binding.recyclerView);
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    mTangramEngine.onScrolled();
                }
            });
            mTangramEngine.addCardLoadSupport(new com.tmall.wireless.tangram.support.async.CardLoadSupport(this, this));
            mTangramEngine.addSimpleClickSupport(new SampleClickSupport() {
                @Override
                public void defaultClick(View targetView, com.tmall.wireless.tangram.structure.BaseCell baseCell, int eventType) {
                    if (targetView.getId() == R.id.anchor) {
                        Article article = (Article) targetView.getTag();
                        List<Card> cards = mTangramEngine.findGroups(null);
                        for (Card card : cards) {
                            JSONArray items = card.extras.optJSONArray("items");
                            if (items != null && items.optJSONObject(0) != null && TextUtils.equals(article.getMaoDianId(), items.optJSONObject(0).optString("maoDianId"))) {
                                List<com.tmall.wireless.tangram.structure.BaseCell> cells = card.getCells();
                                if (cells.size() > 0) {
                                    com.tmall.wireless.tangram.structure.BaseCell cell = cells.get(0);
                                    int pos = mTangramEngine.getGroupBasicAdapter().getComponents().indexOf(cell);
                                    if (pos > 0) {
                                        LinearLayoutManager manager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                                        if (manager != null) {
                                            manager.scrollToPositionWithOffset(pos, 0);
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    } else {
                        super.defaultClick(targetView, baseCell, eventType);
                    }
                }
            });
            // The template is requested by the Subject's own id and templateId, not by the
            // article's.
            presenter.getSubjectTemplate(subject.getId(), subject.getTemplateId(), subject.getDeptId(), subject.getPlatformId());
            binding.refreshLayout.setOnRefreshListener(this);
        }
        if (!TextUtils.isEmpty(subject.getVoteSubjectId())) {
            // A non-empty vote id shows a floating vote button at the right edge, two thirds down
            // the screen; on a 1920-pixel-high screen the y offset is 1920 * 2 / 3 = 1280.
            EasyFloat.with(this)
                    .setSidePattern(SidePattern.RESULT_RIGHT)
                    .setGravity(Gravity.RIGHT, 0, ScreenUtils.getScreenHeight() * 2 / 3)
                    .setLayout(R.layout.float_window_vote, view -> bindVoteFloat(subject, view))
                    .show();
        }
    }

    private void bindVoteFloat(Subject subject, View view) {
        // Tapping anywhere on the float opens the vote sheet, while its close button hides the
        // float without touching the sheet.
        view.setOnClickListener(v -> showVoteSheet(subject, v));
        view.findViewById(R.id.close).setOnClickListener(v -> {
            EasyFloat.hide();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @SensorsDataInstrumented
    private void showVoteSheet(Subject subject, View v) {
        // The sheet, its web view and the cookie sync are built only on the first tap; later taps
        // reuse them, so the vote URL is loaded once per activity unless onActivityResult reloads
        // it.
        if (voteDialog == null) {
            voteDialog = new BottomSheetDialog(this, R.style.Theme_MaterialComponents_BottomSheetDialog);
            View sheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_vote, null);
            voteDialog.setContentView(sheetView);
            // The behavior belongs to the content's parent, which exists only after setContentView
            // has run.
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) sheetView.getParent());
            behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Any drag snaps back to expanded, so the sheet cannot be collapsed by
                    // dragging it down.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            });
            FrameLayout container = sheetView.findViewById(R.id.container);
            // -1 is MATCH_PARENT, for both width and height.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
            // Writes the current session token into a cookie for the H5 base URL before the page
            // loads, so the vote page sees the login.
            AgentWebX5Config.syncCookie(ApiUrls.getH5BaseUrl(), "token=" + AppConstants.Session.token);
            agentWeb = AgentWebX5
                    .with(this)
                    .setAgentWebParent(container, lp)
                    .useDefaultIndicator()
                    .setIndicatorColorWithHeight(-1, -1)
                    .createAgentWeb()
                    .ready()
                    .go(ApiUrls.getVoteUrl() + subject.getVoteSubjectId());
            // Exposes a JsBridge to the page's scripts under the name "android".
            agentWeb.getJsInterfaceHolder().addJavaObject("android", new JsBridge(agentWeb, this));
            sheetView.findViewById(R.id.close).setOnClickListener(v1 -> onVoteCloseClick(v1));
        }
        voteDialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setTemplateName(SpecialPage.BaseTemplate diyPageTemplate) {
        ((QMUITopBar) binding.toolbarDivider).setTitle(diyPageTemplate.getName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the share helper first; the login result is handled after that.
        shareObserver.onActivityResult2(requestCode, resultCode, data);
        // After a login, the cookie is rebuilt with the new token and the vote page is reloaded.
        if (requestCode == AppConstants.REQUEST_CODE_LOGIN) {
            AgentWebX5Config.syncCookie(ApiUrls.getH5BaseUrl(), "token=" + AppConstants.Session.token);
            agentWeb.getLoader().reload();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(null);
        handler = null;
        // Dismisses the latest tip if it is still showing, so its window does not outlive the
        // activity.
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        messageDialog = null;
        // Undoes the registration made in initData.
        getLifecycle().removeObserver(shareObserver);
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        // The toolbar back button behaves like the system back press.
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onShareClick(View v) {
        // Opens the share panel with the data set in initData and possibly updated by setSubject
        // or setSubscribe.
        shareObserver.openShareBoard();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onVoteCloseClick(View v) {
        // hide, not dismiss, keeps the dialog and its web view for the next showVoteSheet call.
        voteDialog.hide();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
