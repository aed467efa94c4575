/*
 * Plays a live channel or on-demand video above a strip of three tabs (program list, on-demand
 * list and a live/TV page), and can switch to full screen. initData injects the route extras, asks
 * the presenter for settings and for the channel record, and shows a loading view; the presenter's
 * setTradition callback then builds the tabs. Two players share one area: talmeRexPlayer takes
 * encoded streams and VOD lists, and videoPlayer takes decoded streams. Lifecycle, back-key and
 * pause callbacks act only on whichever player is VISIBLE, and setting.backPlay decides whether
 * playback follows onPause and onResume.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.base.BaseActivity;
import app.client.core.common.helper.MediaHelper;
import app.config.url.ApiUrls;
import app.databinding.ActivityRadioWithTvBinding;
import app.di.component.DaggerRadioWithTvTabsComponent;
import app.contract.RadioWithTvTabsContract;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.Channel;
import com.lorberex.beautifultv.mvp.model.entity.Setting;
import com.lorberex.beautifultv.mvp.model.entity.VodList;
import com.lorberex.beautifultv.mvp.model.entity.WatchCount;
import com.lorberex.beautifultv.mvp.presenter.RadioWithTvTabsPresenter;
import app.ui.adapter.FragmentTitlePagerAdapter;
import com.lorberex.beautifultv.mvp.ui.fragment.ProgramListFragment;
import com.lorberex.beautifultv.mvp.ui.fragment.RadioWithTVFragment;
import com.lorberex.beautifultv.mvp.ui.fragment.VodListFragment;
import mvp.ui.listener.VodPlayerListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import app.player.listener.PlayerEventListener;
import com.umeng.socialize.utils.DeviceConfig;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import modules.ijk.player.service.helper.VideoServiceHelper;
import modules.ijk.player.service.helper.VideoServiceHelper;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 可以横屏的视频播放、直播播放
 * </pre>
 */
@Route(path = "/gxtv/RadioWithTV")
public class RadioWithTvTabsActivity extends BaseActivity<ActivityRadioWithTvBinding, RadioWithTvTabsPresenter> implements RadioWithTvTabsContract.View2, VodPlayerListener, PlayerEventListener {

    /**
     * Filled by the Dagger component in setupActivityComponent; initData reads its setting's
     * wifiPlay to set auto-play on both players.
     */
    @Inject
    public UserManageObserver userManageObserver;
    @Autowired(name = "article")
    public Article article;
    /**
     * Starts as the route extra but is overwritten from the loaded record in setTradition. A value
     * of 0 changes the third tab title, and any non-zero value keeps the channel logo on screen in
     * place of the video surface.
     */
    @Autowired(name = "liveMethod")
    public int liveMethod;
    /**
     * Used in initData only when article is null; setTradition later replaces it with the loaded
     * record.
     */
    @Autowired(name = "Channel")
    public Channel channel;

    /**
     * titles and fragments are parallel lists, matched by index in the pager adapter; onDestroy
     * sets both to null.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentTitlePagerAdapter pagerAdapter;
    private ProgramListFragment programListFragment;
    private VodListFragment vodListFragment;
    /**
     * A default Setting until setSetting replaces it; backPlay is read in initData, onPause,
     * onResume and onDestroy.
     */
    private Setting setting = new Setting();
    /**
     * Records the index passed to the most recent call of either onPlay overload.
     */
    public int playIndex;

    /**
     * Source 0 plays the decoded stream in videoPlayer, and source 2 plays the encoded stream in
     * talmeRexPlayer. Any other source plays nothing and leaves both players' visibility
     * unchanged.
     */
    private void playBySource(Channel channel) {
        if (channel.getSource() == 0) {
            playDecodeChannel(channel);
        } else if (channel.getSource() == 2) {
            playEncodeChannel(channel);
        }
    }

    /**
     * 配置点击播放栏
     */
    private void setupTabs() {
        // Both branches build the same three fragments in the same order, and only the third title
        // differs ("电视节目" for liveMethod 0, "直播" otherwise). Because the lists are appended to,
        // this should run once per activity; a second call would add three more tabs.
        if (liveMethod == 0) {
            titles.add("节目单");
            titles.add("点播");
            titles.add("电视节目");
            programListFragment = ProgramListFragment.newInstance(channel);
            fragments.add(programListFragment);
            vodListFragment = VodListFragment.newInstance(channel);
            fragments.add(vodListFragment);
            fragments.add(RadioWithTVFragment.newInstance(liveMethod, 1, channel, 0));
        } else {
            titles.add("节目单");
            titles.add("点播");
            titles.add("直播");
            programListFragment = ProgramListFragment.newInstance(channel);
            fragments.add(programListFragment);
            vodListFragment = VodListFragment.newInstance(channel);
            fragments.add(vodListFragment);
            fragments.add(RadioWithTVFragment.newInstance(liveMethod, 1, channel, 0));
        }
        pagerAdapter = new FragmentTitlePagerAdapter(getSupportFragmentManager(), titles, fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit of 3 covers the other two pages, so no tab fragment is destroyed while swiping.
        binding.viewPager.setOffscreenPageLimit(3);
        // 14dp is used both as the gap between tabs and as the strip's horizontal padding; the
        // indicator keeps a fixed 19dp width because width-adjust-content is turned off.
        int paddingPx = QMUIDisplayHelper.dp2px(this, 14);
        int indicatorWidth = QMUIDisplayHelper.dp2px(this, 19);
        binding.tabs.setDefaultNormalColor(getResources().getColor(R.color.describe));
        binding.tabs.setDefaultSelectedColor(getResources().getColor(R.color.color_secondary_variant));
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.tabs_indicator);
        binding.tabs.setIndicatorDrawable(drawable);
        binding.tabs.setIndicatorWidthAdjustContent(false);
        binding.tabs.setIndicatorWidth(indicatorWidth);
        binding.tabs.setItemSpaceInScrollMode(paddingPx);
        //noinspection ConstantConditions
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.tabs.setPadding(paddingPx, 0, paddingPx, 0);
        // Opens on index 2, the live/TV tab.
        binding.viewPager.setCurrentItem(2);
    }

    /**
     * 根据横竖屏切换UI界面
     *
     * @param isFull isFull
     */
    private void setFullScreenUi(boolean isFull) {
        // setSystemUiVisibility replaces the whole flag set, so entering full screen drops the
        // light-bar flags and leaving full screen drops the layout-fullscreen flags; nothing is
        // changed below API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isFull)
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            else
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    /*========================================          播放器控制          =========================================*/

    /**
     * 播放频道的编码直播源
     */
    private void playEncodeChannel(Channel channel) {
        //noinspection ConstantConditions
        binding.talmeRexPlayer.hideHintText();
        // An empty state and "1" both hand the stream to the player, "0" shows the deny poster and
        // hides the centre play button, and any other value only clears the hint text.
        if (TextUtils.isEmpty(channel.getEncodeM3u8State())) {
            binding.talmeRexPlayer.setUserInfo(channel.getEncodingId(), channel.getEncodingKey(), channel.getEncodeM3u8());
        } else if (TextUtils.equals(channel.getEncodeM3u8State(), "1")) {
            binding.talmeRexPlayer.setUserInfo(channel.getEncodingId(), channel.getEncodingKey(), channel.getEncodeM3u8());
        } else if (TextUtils.equals(channel.getEncodeM3u8State(), "0")) {
            binding.talmeRexPlayer.loadPoster(R.mipmap.ic_chanel_deny, R.drawable.ic_default_16_9);
            binding.talmeRexPlayer.centerPlayButton.setVisibility(View.GONE);
        }
        // The watch count is fetched only when the alternate host is in use; its result arrives
        // through setWatchCount.
        if (ApiUrls.isUseAltHost()) {
            presenter.loadWatchCount(channel.getTemplateId());
        }

        // Making this player visible and hiding the other one decides which player the lifecycle
        // and back-key handlers act on.
        binding.talmeRexPlayer.setVisibility(View.VISIBLE);
        binding.videoPlayer.setVisibility(View.GONE);
    }

    /**
     * 播放频道的解码直播源
     */
    private void playDecodeChannel(Channel channel) {
        //noinspection ConstantConditions
        binding.videoPlayer.hideHintText();
        // Same state rules as the encoded path: an empty state or "1" plays, "0" shows the deny
        // cover, and any other value does nothing more.
        if (TextUtils.isEmpty(channel.getDecodeM3u8State())) {
            binding.videoPlayer.play(channel.getDecodeM3u8());
        } else if (TextUtils.equals(channel.getDecodeM3u8State(), "1")) {
            binding.videoPlayer.play(channel.getDecodeM3u8());
        } else if (TextUtils.equals(channel.getDecodeM3u8State(), "0")) {
            binding.videoPlayer.showCoverView(R.mipmap.ic_chanel_deny, R.drawable.ic_default_16_9);
            binding.videoPlayer.centerBigPlay.setVisibility(View.GONE);
        }
        if (ApiUrls.isUseAltHost()) {
            presenter.loadWatchCount(channel.getTemplateId());
        }
        // Swaps visibility the other way, so videoPlayer becomes the active player.
        binding.videoPlayer.setVisibility(View.VISIBLE);
        binding.talmeRexPlayer.setVisibility(View.GONE);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_radio_with_tv;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come first, because article, channel and liveMethod are read from the route extras
        // below.
        ARouter.getInstance().inject(this);
        // setting.backPlay is read right after this call, so background play is enabled here only
        // if setSetting has already run.
        presenter.applySetting();
        if (setting.backPlay) {
            VideoServiceHelper.startBackgroundPlay(binding.talmeRexPlayer);
            VideoServiceHelper.enableBackgroundPlay(binding.talmeRexPlayer);
            VideoServiceHelper.startBackgroundPlay(binding.videoPlayer);
            VideoServiceHelper.enableBackgroundPlay(binding.videoPlayer);
        }
        //Wifi是否自动播放
        binding.talmeRexPlayer.setAutoPlay(userManageObserver.getSetting().wifiPlay);
        binding.talmeRexPlayer.setOnPlayerListener(this);
        binding.talmeRexPlayer.showRetryButton();

        binding.videoPlayer.setAutoPlay(userManageObserver.getSetting().wifiPlay);
        binding.videoPlayer.setOnPlayerListener(this);
        binding.videoPlayer.showRetryButton();

        // The loading view stays until setTradition hides it once the channel record has loaded.
        binding.emptyView.show(true, getResources().getString(R.string.emptyView_mode_loading_title), null, null, null);
        // An article takes precedence and supplies its objId for all three requests; when it is
        // null, channel must be non-null or channel.getId() throws.
        if (article == null) {
            presenter.loadTraditionChannel(channel.getId());
            presenter.addVisitCount("1", channel.getId(), DeviceConfig.getDeviceId(this));
            presenter.clickRecord(1, channel.getId());
        } else {
            presenter.loadTraditionChannel(article.getObjId());
            presenter.addVisitCount("1", article.getObjId(), DeviceConfig.getDeviceId(this));
            presenter.clickRecord(1, article.getObjId());
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills the @Inject fields, including userManageObserver, which initData dereferences.
        DaggerRadioWithTvTabsComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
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

    /**
     * The encoded player is checked first. Only a visible player in full screen consumes the
     * press, and it leaves full screen instead of closing the activity.
     */
    @Override
    public void onBackPressed() {
        //判断是否是全屏
        if (binding.talmeRexPlayer.getVisibility() == View.VISIBLE && binding.talmeRexPlayer.isFullScreen()) {
            binding.talmeRexPlayer.toggleFullScreen();
        } else if (binding.videoPlayer.getVisibility() == View.VISIBLE && binding.videoPlayer.isFullScreen()) {
            binding.videoPlayer.toggleFullScreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onChange(Channel channel) {
        // Both fragments are null until setupTabs has run, so a change that arrives earlier is
        // ignored.
        if (programListFragment != null)
            programListFragment.setChannel(channel);
        if (vodListFragment != null)
            vodListFragment.reloadVodList(channel);
    }

    @Override
    public void onDestroy() {
        // Background play is stopped and the players' service binding released before teardown.
        // Each player's queued messages are then removed before it is stopped, so no pending
        // callback runs on a stopped player.
        binding.talmeRexPlayer.pause();
        binding.videoPlayer.pause();

        if (setting.backPlay) {
            VideoServiceHelper.stopBackgroundPlay(binding.talmeRexPlayer);
            VideoServiceHelper.disableBackgroundPlay(binding.talmeRexPlayer);
            VideoServiceHelper.stopBackgroundPlay(binding.videoPlayer);
            VideoServiceHelper.disableBackgroundPlay(binding.videoPlayer);
        }
        //释放
        VideoServiceHelper.release(binding.talmeRexPlayer);
        VideoServiceHelper.release(binding.videoPlayer);
        binding.talmeRexPlayer.handler.removeCallbacksAndMessages(null);
        binding.talmeRexPlayer.stopMediaPlayer();
        binding.talmeRexPlayer.unregisterNetworkReceiver();
        binding.talmeRexPlayer.stop();
        binding.talmeRexPlayer.release();

        binding.videoPlayer.mediaHandle.removeCallbacksAndMessages(null);
        binding.videoPlayer.stopPlayback();
        binding.videoPlayer.onUnregisterReceiver();
        binding.videoPlayer.stop();
        binding.videoPlayer.release();

        super.onDestroy();
        // References are dropped only after super.onDestroy.
        this.titles = null;
        this.fragments = null;
        this.pagerAdapter = null;
    }

    @Override
    public void onPause() {
        // With backPlay on, nothing is paused here and playback continues in the background;
        // otherwise only the visible player pauses.
        if (!setting.backPlay) {
            if (binding.talmeRexPlayer.getVisibility() == View.VISIBLE) {
                binding.talmeRexPlayer.pause();
            }
            if (binding.videoPlayer.getVisibility() == View.VISIBLE) {
                binding.videoPlayer.pause();
            }
        }
        super.onPause();
    }

    @Override
    public void onPlay(Channel channel, int index) {
        // Starts duration tracking for the new channel before switching streams.
        presenter.startLiveDurationRecord(channel.getId(), "1");
        playIndex = index;
        // Both players stop and clear their poster or cover first, so the previous channel never
        // keeps playing under the new one.
        binding.talmeRexPlayer.stop();
        binding.videoPlayer.stop();
        binding.talmeRexPlayer.hidePoster();
        binding.videoPlayer.hideCoverView();
        // 若播放地址为空，则隐藏控制栏，并显示提示窗
        if (!TextUtils.isEmpty(channel.getProgramName())) {
            //播放
            if (channel.isProgramCopyright()) {
                playBySource(channel);
            } else {
                //无播放权限
                if (TextUtils.isEmpty(channel.getProgramVideoUrl())) {
                    binding.talmeRexPlayer.centerPlayButton.setVisibility(View.GONE);
                    binding.talmeRexPlayer.setHintText("当前节目无网络播放版权");
                    binding.talmeRexPlayer.hideWatchCount();
                    binding.videoPlayer.centerBigPlay.setVisibility(View.GONE);
                    binding.videoPlayer.setHintText("当前节目无网络播放版权");
                    binding.videoPlayer.hideWatchView();
                } else {
                    playBySource(channel);
                }
            }
        } else {
            //播放
            playBySource(channel);
        }
        //播放img
        if (liveMethod != 0) {
            // When liveMethod is not 0, videoPlayer shows the channel logo as its cover, and
            // onPrepared then hides the video surfaces, so the logo stays as the picture while the
            // stream plays.
            binding.videoPlayer.showCoverView(channel.getLogo(), getResources().getDrawable(R.drawable.ic_default_16_9));
        }
        // Sends a click record for each channel played, in addition to the one sent from initData.
        presenter.clickRecord(1, channel.getId());
    }

    @Override
    public void onPrepared(int index) {
        // For liveMethod 0 the video surface stays visible; for any other value, the surface of
        // each visible player is hidden once the stream is prepared.
        if (liveMethod != 0) {
            if (binding.talmeRexPlayer.getVisibility() == View.VISIBLE) {
                binding.talmeRexPlayer.textureView.setVisibility(View.GONE);
            }
            if (binding.videoPlayer.getVisibility() == View.VISIBLE) {
                binding.videoPlayer.mVideoSurfaceView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void oncomplete(int index) {
        // Forwards to onComplete, which does nothing.
        onComplete(index);
    }

    @Override
    public void onstop(int index) {

    }

    @Override
    public void onResume() {
        // Mirrors onPause: with backPlay on, playback is not resumed here because it was never
        // paused.
        if (!setting.backPlay) {
            if (binding.talmeRexPlayer.getVisibility() == View.VISIBLE) {
                binding.talmeRexPlayer.resumePlay();
            }
            if (binding.videoPlayer.getVisibility() == View.VISIBLE) {
                binding.videoPlayer.resume();
            }
        }
        super.onResume();
    }

    @Override
    public void onResume(int videoObjId) {
        // Unlike onResume(), this starts background play for the visible player whatever
        // setting.backPlay holds.
        if (binding.talmeRexPlayer.getVisibility() == View.VISIBLE) {
            VideoServiceHelper.startBackgroundPlay(binding.talmeRexPlayer);
        }
        if (binding.videoPlayer.getVisibility() == View.VISIBLE) {
            VideoServiceHelper.startBackgroundPlay(binding.videoPlayer);
        }
    }

    @Override
    public void onPlayPause() {
        // Only the visible player is paused.
        if (binding.talmeRexPlayer.getVisibility() == View.VISIBLE) {
            binding.talmeRexPlayer.pause();
        }
        if (binding.videoPlayer.getVisibility() == View.VISIBLE) {
            binding.videoPlayer.pause();
        }
    }

    @Override
    public void onPlayStop() {
        // A stop request only pauses the visible player; its stream and position are kept.
        if (binding.talmeRexPlayer.getVisibility() == View.VISIBLE) {
            binding.talmeRexPlayer.pause();
        }
        if (binding.videoPlayer.getVisibility() == View.VISIBLE) {
            binding.videoPlayer.pause();
        }
    }

    @Override
    public void onComplete(int index) {

    }

    @Override
    public void onError(int index, int errorCode, final int videoObjId) {

    }

    @Override
    public void onstartBuffer(int index) {

    }

    @Override
    public void onPlayingBufferCache(int index, int progress) {

    }

    @Override
    public void onEndBuffer(int index) {

    }

    @Override
    public void onSeek(int index, long s, long total) {

    }

    @Override
    public void onSeekComplete(int index) {

    }

    @Override
    public void ontoggleFullScreen(int index, boolean fullScreen) {
        // The cast requires container to sit inside a LinearLayout; any other parent throws
        // ClassCastException.
        setFullScreenUi(fullScreen);
        LinearLayout.LayoutParams mPortraitParams = (LinearLayout.LayoutParams) binding.container.getLayoutParams();
        // Full screen makes the player container fill the height and hides the pager and tabs;
        // leaving full screen wraps the height and shows them again.
        if (fullScreen) {
            mPortraitParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.viewPager.setVisibility(View.GONE);
            binding.tabs.setVisibility(View.GONE);
        } else {
            mPortraitParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.tabs.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onpause(int index) {

    }

    @Override
    public void onVideoComletionAd() {

    }

    @Override
    public void setSetting(Setting setting) {
        // Replaces the default Setting, and its backPlay then governs pause, resume and teardown.
        this.setting = setting;
    }

    @Override
    public void setTradition(Channel tradition) {
        // liveMethod must be set before setupTabs, which uses it to pick the third tab title and
        // passes it to the live fragment.
        liveMethod = tradition.getLiveMethod();
        this.channel = tradition;
        setupTabs();
        // Hides the loading view shown in initData.
        binding.emptyView.hide();
        if (programListFragment != null)
            programListFragment.setProgramVisibility(tradition);
    }

    @Override
    public void setWatchCount(WatchCount watchCount) {
        // Both players get the same count, so it stays correct whichever player is visible.
        binding.talmeRexPlayer.setVideoWatchCount(watchCount.getPeopleNum());
        binding.videoPlayer.setVideoWatchCount(watchCount.getPeopleNum());
    }

    /**
     * VOD items always go to talmeRexPlayer, starting from the first item. When items exist, the
     * decode player is stopped and talmeRexPlayer is made the visible one.
     */
    @Override
    public void onPlay(VodList item, int index) {
        playIndex = index;
        ArrayList<MediaHelper.Item> mediaHelper = MediaHelper.buildItems(item);
        // With no playable items, only a message is shown and both players keep their current
        // state.
        if (mediaHelper.size() == 0) {
            showMessage("播放地址不存在！");
        } else {
            binding.talmeRexPlayer.stop();
            binding.videoPlayer.stop();
            binding.talmeRexPlayer.setVisibility(View.VISIBLE);
            binding.videoPlayer.setVisibility(View.GONE);
            binding.talmeRexPlayer.addMediaObjs(MediaHelper.toMediaObjs(mediaHelper));
            // Playback always starts from item 0; the index argument is only stored in playIndex.
            binding.talmeRexPlayer.playVideobj(0);
        }
    }
}
