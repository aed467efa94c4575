/*
 * Shows an image ad inside a given view. It loads the ad image with a placeholder, shows a close
 * button when allowed, and sends the ad's link to an AdClickListener when the image is tapped.
 * setAd and setAdWithTimer both check the item, store its link, close flag and duration, then call
 * showAd; only setAdWithTimer keeps an AdEventListener, sizes the image and makes the root
 * visible. When the image loads or fails, a positive duration with a listener present hides the
 * player's loading view and starts the listener. The public player field is read by the close
 * handler and by non-fullscreen sizing, so it must be set before either runs.
 */
package app.player.overlay2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.jalmefen.taldarel.TalmeRexPlayer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixnevex.cloud.ijkplayer.R;

import app.media.api.MediaItem;
import app.player.listener2.AdClickListener;
import app.player.listener2.AdEventListener;
import player.ads.ImageLoader;

/**
 * 图片广告覆盖层
 */
public class ImageAdOverlay {

    private Context context;

    private ImageView adImage;
    private ImageButton closeButton;
    public View detailView;
    private String targetUrl;
    private AdEventListener timer;
    private RelativeLayout imageLayout;
    private AdClickListener clickListener;
    private MediaItem adInfo;
    /**
     * Taken from getBitrate; only a value above zero lets the image-load callback start the timer.
     */
    private int duration = 0;
    /**
     * Set from the ad's isFavorite on each set call; decides whether showAd shows the close button
     * and binds its handler.
     */
    private boolean closeable = true;
    private View rootView;
    public TalmeRexPlayer player;

    public ImageAdOverlay(Context context, View imageAdView) {

        this.context = context;
        this.rootView = imageAdView;

        initViews();
    }

    private void initViews() {
        adImage = (ImageView) rootView.findViewById(R.id.ad_image);
        closeButton = (ImageButton) rootView.findViewById(R.id.ad_close_img_btn);
        imageLayout = (RelativeLayout) rootView.findViewById(R.id.layout_imga);
        detailView = rootView.findViewById(R.id.video_detail_text);
    }

    private void showAd(final MediaItem ad) {
        imageLayout.setVisibility(View.VISIBLE);
        if (closeable) {
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    // Closing clears the player's fullScreenAdShown flag, which setAdWithTimer
                    // reads to size later non-fullscreen ads, then hides the overlay and notifies
                    // the listener.
                    player.fullScreenAdShown = false;
                    hide();
                    if (timer != null) {
                        timer.onClose();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            closeButton.setVisibility(View.GONE);
        }
        // The default image is set first, so the previous ad's image is replaced before the new
        // one loads.
        adImage.setImageResource(R.drawable.default_advertise_image);
        ImageLoader.displayImageWithPlaceholder(ad.getUrl(), adImage, new ImageLoader.ImageCallback() {

            @Override
            public void success() {

                // Both load outcomes end here, because onFailed calls success, so the timer starts
                // even when the image fails, as long as duration is positive and a timer is set.
                if (duration > 0 && timer != null) {
                    if (player != null) {
                        player.hideLoading();
                    }
                    timer.onStart();
                }
            }

            @Override
            public void onLoaded(Drawable drawable) {
            }

            @Override
            public void onFailed() {
                success();
            }
        }, ContextCompat.getDrawable(context, R.drawable.default_advertise_image));

        adImage.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(targetUrl)) {
                    String url = (targetUrl.indexOf("http://") < 0 && targetUrl.indexOf("https://") < 0) ? ("http://" + targetUrl) : targetUrl;
                    if (clickListener != null) {
                        clickListener.onAdClick(url, false, adInfo);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void hide() {
        // onHidden runs only when the root was visible, just before it is set to GONE; it is empty
        // here and can be overridden.
        if (rootView.getVisibility() == View.VISIBLE) {
            onHidden();
            rootView.setVisibility(View.GONE);
        }
    }

    public void onHidden() {
    }


    /**
     * 展示图片广告
     *
     * @param ad            广告信息
     * @param clickListener 点击事件
     */
    public void setAd(MediaItem ad, AdClickListener clickListener) {

        // A null ad or an empty image URL returns before any field changes, so the previous ad's
        // state stays.
        if (ad == null) {
            return;
        }

        if (TextUtils.isEmpty(ad.getUrl())) {
            return;
        }

        this.adInfo = ad;
        this.closeable = ad.isFavorite();

        // targetUrl and clickListener are taken only when getArtist is non-empty. Otherwise the
        // target link is cleared. The timer is reset in both cases.
        if (!TextUtils.isEmpty(ad.getArtist())) {
            this.targetUrl = ad.getArtist();
            this.timer = null;
            this.clickListener = clickListener;
        } else {
            this.targetUrl = null;
            this.timer = null;
        }

        // The duration is stored, but the timer was cleared above, so on this path the load
        // callback never starts a timer.
        this.duration = ad.getBitrate();

        showAd(ad);
    }


    /**
     * 展示图片广告
     *
     * @param ad            广告信息
     * @param timer         广告事件
     * @param clickListener 点击事件
     * @param fullscreen    全屏
     */
    public void setAdWithTimer(MediaItem ad, AdEventListener timer, AdClickListener clickListener, boolean fullscreen) {

        if (ad == null) {
            return;
        }

        if (TextUtils.isEmpty(ad.getUrl())) {
            return;
        }

        this.adInfo = ad;

        // The listener receives getBitrate right away, before the click target, layout and display
        // are set.
        timer.onProgress(ad.getBitrate());

        if (!TextUtils.isEmpty(ad.getArtist())) {
            this.targetUrl = ad.getArtist();
            this.clickListener = clickListener;
        } else {
            this.targetUrl = null;
        }

        this.timer = timer;
        this.closeable = ad.isFavorite();
        this.duration = ad.getBitrate();

        // 调整图片广告的高度
        ViewGroup.LayoutParams adImageLayout = adImage.getLayoutParams();

        // The detail view is hidden by default and shown only in the half-size case below.
        detailView.setVisibility(View.GONE);

        if (fullscreen) {
            adImageLayout.height = ViewGroup.LayoutParams.MATCH_PARENT;
            adImageLayout.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            if (!player.fullScreenAdShown) {
                adImageLayout.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                adImageLayout.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                // The image gets half the player's measured size, e.g. 1080 by 608 gives 540 by
                // 304; before the player is measured both sizes are 0, and so is the image.
                int containerWidth = player.getMeasuredWidth();
                int containerHeight = player.getMeasuredHeight();

                adImageLayout.width = containerWidth / 2;
                adImageLayout.height = containerHeight / 2;
                detailView.setVisibility(View.VISIBLE);
            }
        }

        // The params are set back so the new size applies before showAd loads the image and show
        // reveals the root.
        adImage.setLayoutParams(adImageLayout);
        showAd(ad);
        show();
    }

    public void show() {
        if (rootView.getVisibility() == View.GONE) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces every cover_content in img with cover, and a null for either gives an empty string;
     * e.g. p/cover_content.jpg with 42 gives p/42.jpg.
     */
    public static String fillCoverUrl(String cover, String img) {
        String url = "";
        if (cover != null && img != null) {
            url = img.replace("cover_content", cover);
        }
        return url;
    }
}
