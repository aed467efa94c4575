/*
 * Shows an image gallery in a ViewPager where each page is an ItemView that downloads its picture
 * with Glide, shows a spinner driven by download progress, and then displays the file either in a
 * zoomable PhotoView or in a subsampling view for large bitmaps. Pages come either from an "atlas"
 * list in the intent, built at once, or from the presenter's loadAtlas for the injected article,
 * which later calls setAtlas. The 1-based index field is shared state: it sets the starting page,
 * drives the "n/N" subtitle, decides which finished download may reveal the save button, and
 * chooses what onSaveClicked copies. atlasItems and itemViews stay in the same order, so a pager
 * position indexes both. Saving copies the already downloaded local file into the gallery
 * directory once storage permission is granted.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.Atlas;
import com.lorberex.beautifultv.mvp.presenter.AtlasPresenter;
import com.lorberex.beautifultv.mvp.ui.widget.AndroidInterface;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.config.AppConstants;
import app.config.url.ApiUrls;
import app.databinding.AtlasBinding;
import app.di.component.AtlasActivityComponent;
import app.contract.AtlasContract;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FileUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import me.jessyan.progressmanager.ProgressListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.progressmanager.body.ProgressInfo;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Opened through this router path; the article field is filled by the ARouter inject call in
 * setupActivityComponent.
 */
@Route(path = "/gxtv/Atlas")
public class AtlasActivity extends BaseActivity<AtlasBinding, AtlasPresenter> implements AtlasContract.View2 {

    @Inject
    public ShareObserver shareObserver;
    @Inject
    public ImageLoader imageLoader;

    @Inject
    public RxPermissions rxPermissions;

    @Inject
    public RxErrorHandler rxErrorHandler;

    /**
     * Page data, either replaced by the intent list or appended to by setAtlas; position i here
     * matches itemViews at i.
     */
    private ArrayList<AndroidInterface.AtlasItem> atlasItems = new ArrayList<>();
    /**
     * One prebuilt view per entry of atlasItems, kept in the same order and reused by the adapter.
     */
    private ArrayList<ItemView> itemViews = new ArrayList<>();
    public PagerAdapter pagerAdapter;
    @Autowired(name = "BaseNews")
    public Article article;
    /**
     * Current page counted from 1, so pager position 2 is index 3; converted back with index - 1
     * wherever a list is read.
     */
    public int index = 1;

    /**
     * Stacks a PhotoView, a subsampling image view and a centred spinner; after a successful load
     * only one of the two image views stays visible.
     */
    public class ItemView extends FrameLayout {

        private PhotoView photoView;
        private SubsamplingScaleImageView largeImageView;
        private ImageView progressView;
        private String url;

        public ItemView(Context context) {
            super(context);

            photoView = new PhotoView(context);
            largeImageView = new SubsamplingScaleImageView(context);
            progressView = new ImageView(context);

            androidx.swiperefreshlayout.widget.CircularProgressDrawable loadingDrawable = new androidx.swiperefreshlayout.widget.CircularProgressDrawable(context);
            int color = ContextCompat.getColor(context, R.color.color_primary);
            loadingDrawable.setStartEndTrim(0f, 300f);
            loadingDrawable.setStyle(0);
            loadingDrawable.setStrokeWidth(10);
            loadingDrawable.setStrokeCap(Paint.Cap.ROUND); // 设置绘制线段的形状
            loadingDrawable.setCenterRadius(50);
            loadingDrawable.setArrowEnabled(false);
            loadingDrawable.setArrowScale(2f);
            loadingDrawable.setColorSchemeColors(color);// 设置线段颜色
            progressView.setImageDrawable(loadingDrawable);

            // -1 is MATCH_PARENT, so both image views fill the frame; the spinner is added last
            // and so draws on top of them.
            addView(photoView, new FrameLayout.LayoutParams(-1, -1));
            addView(largeImageView, new FrameLayout.LayoutParams(-1, -1));
            // The spinner is a 60 dp square centred in the page.
            int size = com.qmuiteam.qmui.util.QMUIDisplayHelper.dpToPx(60);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
            params.gravity = Gravity.CENTER;
            addView(progressView, params);
            // Stays hidden until the first progress callback arrives.
            progressView.setVisibility(GONE);
            if (!loadingDrawable.isRunning()) {
                loadingDrawable.start();
            }
        }

        public String getUrl() {
            return url;
        }

        /**
         * Holds the local path of the downloaded file rather than the remote address; it is null
         * until a download decodes, which onPageSelected and saveImage rely on.
         */
        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * The listener is keyed by the remote url so progress for this download reaches this
         * page's spinner; Glide fetches the raw file, and onResourceReady decides how to show it.
         */
        public void loadImage(String url) {

            me.jessyan.progressmanager.ProgressManager.getInstance().addResponseListener(url, progressListener); // 添加监听
            Glide.with(getContext())
                    .download(url).into(new CustomTarget<File>() {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }

                @Override
                public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                    Bitmap bitmap = ImageUtils.getBitmap(resource);
                    // When the file does not decode, the page shows the default picture and the
                    // url stays unset, so the save button stays off for this page.
                    if (bitmap == null) {
                        photoView.setImageResource(R.drawable.ic_default_16_9);
                        largeImageView.setVisibility(GONE);
                    } else {

                        setUrl(Uri.fromFile(resource).getPath());
                        // Only the page being shown may reveal the save button; a page finishing
                        // in the background is picked up later by onPageSelected.
                        if (itemViews.indexOf(ItemView.this) == index - 1) {
                            binding.tabTitleView.setVisibility(VISIBLE);
                            binding.tabTitleView.setEnabled(true);
                        }

                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        // Both sides must be under 1080 px for the PhotoView path: 1000x800 goes
                        // to the PhotoView, while 1200x800 goes to the subsampling view.
                        if (width < MAX_SIZE && height < MAX_SIZE) {
                            largeImageView.setVisibility(GONE);

                            // Reloads from the local path through the app's image loader, with the
                            // default picture as placeholder and error image.
                            imageLoader.loadImage(AtlasActivity.this, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                                    .url(getUrl())
                                    .placeholder(R.drawable.ic_default_16_9)
                                    .errorPic(R.drawable.ic_default_16_9)
                                    .imageView(photoView)
                                    .build());
                        } else {
                            // Large bitmaps are shown in the subsampling view.
                            photoView.setVisibility(GONE);
                            largeImageView.setImage(ImageSource.bitmap(bitmap));
                        }
                    }
                }
            });
        }

        private static final int MAX_SIZE = 1080;

        /**
         * Shared by every progress event for this page's url: any event shows the spinner, and the
         * finishing event hides it again.
         */
        public ProgressListener progressListener = new ProgressListener() {
            @Override
            public void onProgress(ProgressInfo progressInfo) {
                int percent = progressInfo.getPercent();
                progressView.setVisibility(VISIBLE);
                timber.log.Timber.d("--Glide-- " + percent + "   " + progressInfo.getSpeed() + " byte/s  " + progressInfo.toString());
                if (progressInfo.isFinish()) {
                    timber.log.Timber.d("--Glide-- finish");
                    progressView.setVisibility(GONE);
                }
            }

            @Override
            public void onError(long id, Exception e) {
                // The error path hides the spinner on the UI thread before showing the message.
                AtlasActivity.this.runOnUiThread(() -> {
                    progressView.setVisibility(GONE);
                });
                // Falls back to toString when the exception has no message.
                showMessage(e.getMessage() != null ? e.getMessage() : e.toString());

            }

        };

    }

    // Copies the downloaded image into the gallery directory and asks the media scanner to index it.
    private void saveImage(String url, String path) {
        // Both permission failure callbacks are empty, so a denied permission saves nothing and
        // shows no message.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Needs the gallery directory and a local path; a page whose download never
                // finished has no path and ends in the second failure message.
                if (FileUtils.createOrExistsDir(AppConstants.Storage.atlasDir) && !TextUtils.isEmpty(path)) {
                    // The button stays disabled while copying and is enabled again only after a
                    // successful copy.
                    binding.tabTitleView.setEnabled(false);
                    // The file name is the last path segment of the remote source, so a src ending
                    // in /pics/p1.jpg is saved as p1.jpg, and saving the same image twice targets
                    // the same file.
                    String s = url.substring(url.lastIndexOf("/") + 1);
                    File f = new File(AppConstants.Storage.atlasDir, s);
                    if (FileUtils.copy(path, f.getAbsolutePath())) {
                        // The scan URI joins the directory string and the file name directly,
                        // without adding a separator.
                        AtlasActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + AppConstants.Storage.atlasDir + s)));
                        showMessage("图片保存成功，请到相册中查看");
                        binding.tabTitleView.setEnabled(true);
                    } else {
                        showMessage("图片保存失败1！");
                    }

                } else {
                    showMessage("图片保存失败2！");
                }
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {

            }

            @Override
            public void onRequestPermissionFailure(List<String> list) {

            }
        }, rxPermissions, rxErrorHandler);
    }

    /**
     * Every page's download starts here at once rather than when the page is first shown, and the
     * adapter only attaches the views built in this loop.
     */
    private void setupPager() {
        for (int i = 0; i < atlasItems.size(); i++) {
            ItemView itemView = new ItemView(AtlasActivity.this);
            AndroidInterface.AtlasItem atlasItem = atlasItems.get(i);
            String src = atlasItem.src;
            itemView.loadImage(src);
            itemViews.add(itemView);
        }
        pagerAdapter = new PagerAdapter() {
            @Override
            public View instantiateItem(ViewGroup container, int position) {
                ItemView itemView = itemViews.get(position);
                // The -1 arguments make the page fill the pager.
                container.addView(itemView, -1, -1);
                return itemView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Detaching keeps the view in itemViews, so a page scrolled back into range comes
                // back with its image already loaded.
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return atlasItems.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        binding.viewPager.setAdapter(pagerAdapter);
        // Turns the 1-based index into a pager position.
        binding.viewPager.setCurrentItem(index - 1);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // There are three sources. An intent list is shown at once, starting at its 0-based "index"
        // extra, which defaults to the first page. An article is fetched, and the pages arrive later in setAtlas. With
        // neither, there are no pages, so the save button is hidden.
        if (getIntent().hasExtra("atlas")) {
            binding.indicatorView.setTitle("");
            atlasItems = getIntent().getParcelableArrayListExtra("atlas");
            // The "index" extra counts from 0 and is stored plus one: an extra of 2 gives index 3,
            // the subtitle "3/N" and pager position 2.
            index = getIntent().getIntExtra("index", 0) + 1;

            binding.subtitleView.setText(index + "/" + atlasItems.size());
            setupPager();
            setupPageListener();
        } else if (article != null) {
            binding.indicatorView.setTitle(article.getTitle());
            // The pager is built later, when the presenter delivers the photos to setAtlas.
            presenter.loadAtlas(article.getObjId(), article.getDeptId());
            // The share observer is registered only in this branch, which is why onDestroy removes
            // it under the same article check.
            getLifecycle().addObserver(shareObserver);
            // The share link is the article base URL followed by the article id.
            String shareUrl = ApiUrls.getArticleUrl() + article.getId();
            shareObserver.setShareData(shareUrl, article.getTitle(), null, article.getTitle());
            // Adds a toolbar button that opens the share board.
            binding.indicatorView.addRightImageButton(R.drawable.ic_more_horiz_black_24dp, R.id.toobarShare).setOnClickListener(this::onShareClicked);
        } else {
            binding.subtitleView.setText("");
            binding.tabTitleView.setVisibility(View.GONE);
        }

        binding.indicatorView.setBottomDividerAlpha(0);
        binding.indicatorView.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
    }

    /**
     * Needs itemViews and atlasItems to be filled, since page changes read both at the new
     * position.
     */
    private void setupPageListener() {
        binding.tabTitleView.setOnClickListener(this::onSaveClicked);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps index in step with the pager, so the save click copies the page now shown.
                index = position + 1;
                binding.subtitleView.setText(index + "/" + atlasItems.size());
                binding.titleView.setText(atlasItems.get(position).text);
                String url = itemViews.get(position).getUrl();
                // An empty url means the page has no decoded local file yet, so there is nothing
                // to save.
                if (TextUtils.isEmpty(url)) {
                    binding.tabTitleView.setVisibility(View.GONE);
                } else {
                    binding.tabTitleView.setVisibility(View.VISIBLE);
                    binding.tabTitleView.setEnabled(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.atlasItems = null;
        this.itemViews = null;
        // Matches the condition under which initData added the observer.
        if (article != null) {
            getLifecycle().removeObserver(shareObserver);
        }
    }

    @Override
    public void setAtlas(Atlas atlas) {
        // A null atlas or photo list still builds an empty pager, with the subtitle reading "1/0".
        if (atlas != null && atlas.getPhotoList() != null) {
            for (int i = 0; i < atlas.getPhotoList().size(); i++) {
                Atlas.PhotoListBean photoListBean = atlas.getPhotoList().get(i);
                // Each item gets its source image, its 1-based number and its caption.
                AndroidInterface.AtlasItem atlasItem = new AndroidInterface.AtlasItem(photoListBean.getImg(), i + 1, photoListBean.getText());
                atlasItems.add(atlasItem);
            }
        }

        // Delivered pages always start at the first one.
        index = 1;
        binding.subtitleView.setText(index + "/" + atlasItems.size());
        if (atlasItems.size() > 0) {
            binding.titleView.setText(atlasItems.get(0).text);
        }
        setupPager();
        setupPageListener();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger fills the injected fields first, then ARouter fills article from the intent.
        AtlasActivityComponent.builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_atlas;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The view binding wires this to the mSave view; saving itself runs through onSaveClicked on
     * tabTitleView.
     */
    @OnClick(R.id.mSave)
    public void onViewClicked() {
    }

    /**
     * The back action runs first, then the click is reported to the analytics SDK.
     */
    @SensorsDataInstrumented
    private void onBackClicked(View v) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onShareClicked(View view) {
        shareObserver.openShareBoard();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSaveClicked(View v) {
        // The same position picks the remote source, which gives the file name, and the local
        // downloaded path, which is the copy source.
        saveImage(atlasItems.get(index - 1).getSrc(), itemViews.get(index - 1).getUrl());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
