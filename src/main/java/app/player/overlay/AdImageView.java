/*
 * Shows an image ad inside an overlay layout, with an optional close button and a click-through
 * link. setAd and setAdWithEvents copy the ad's fields into shared state (target URL, closability,
 * duration, listeners). showAd then loads the image and wires the close and image clicks from that
 * state, and setAdWithEvents also sizes the image and makes the overlay visible. The event
 * listener hears onStart after the image load finishes, whether it succeeds or fails, and hears
 * onClose when the close button is pressed. Static accessors expose the shared state to other
 * code.
 */
package app.player.overlay;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixnevex.cloud.ijkplayer.R;
import com.ixnevex.cloud.ijkplayersdk.video.VideoPlayer;

import player.ads.ImageLoader;
import app.media.api.MediaItem;
import app.player.listener2.AdClickListener;
import app.player.listener2.AdEventListener;

public class AdImageView {
    private Context context;
    private ImageView imageView;
    private ImageButton closeButton;
    private RelativeLayout layout;
    private View view;
    private AdClickListener clickListener;
    private AdEventListener eventListener;

    /**
     * Taken from the ad's getBitrate(); onStart is reported only when this value is above zero.
     */
    private int duration = 0;
    private String targetUrl;
    private MediaItem adInfo;
    /**
     * Decides whether showAd shows the close button; it is set from the ad's isFavorite() flag.
     */
    private boolean closable = true;

    /**
     * Must be assigned before the close button is clicked, or before setAdWithEvents runs with
     * isFull false, because both read it directly.
     */
    public VideoPlayer player;
    public View detailView;

    public AdImageView(Context context,View view) {
        this.context = context;
        this.view=view;
        bindViews();
    }

    private void bindViews() {
        this.imageView = (ImageView) this.view.findViewById(R.id.ad_image);
        this.closeButton = (ImageButton) this.view.findViewById(R.id.ad_close_img_btn);
        this.layout = (RelativeLayout) this.view.findViewById(R.id.layout_imga);
        this.detailView=this.view.findViewById(R.id.video_detail_text);
    }


    private void showAd(final MediaItem items) {
        this.layout.setVisibility(View.VISIBLE);

        // With closable false the button is hidden, so any listener set on it earlier cannot be
        // reached by a tap.
        if (this.closable) {
            this.closeButton.setVisibility(View.VISIBLE);
            this.closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // Clears the player's paused-ad flag, so the next setAdWithEvents call with
                    // isFull false uses the small wrap-content layout.
                    AdImageView.this.player.isAdpuaseplay=false;
                    AdImageView.this.hide();
                    if (AdImageView.this.eventListener != null) {
                        AdImageView.this.eventListener.onClose();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            this.closeButton.setVisibility(View.GONE);
        }
        // The default image is set right away, so the overlay shows it while the loader fetches
        // the URL.
        this.imageView.setImageResource(R.drawable.default_advertise_image);
        ImageLoader.displayImageWithPlaceholder(items.getUrl(), this.imageView, new ImageLoader.ImageCallback() {
            @Override
            public void success() {
                // onStart is reported only when both a positive duration and an event listener are
                // present. setAd clears the listener, so only setAdWithEvents leads to this call.
                if (AdImageView.this.duration > 0 && AdImageView.this.eventListener != null) {
                    if (
                            AdImageView.this.player != null) {
                        AdImageView.this.player.hideLoadingView();
                    }


                    AdImageView.this.eventListener.onStart();
                }
            }

            @Override
            public void onLoaded(Drawable resource) {
            }

            @Override
            public void onFailed() {
                // A failed load is handled as a success, so the ad still starts, showing the
                // placeholder drawable.
                success();
            }
        }, ContextCompat.getDrawable(this.context, R.drawable.default_advertise_image));
        this.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // With an empty target URL, the click reaches only the tracking call.
                if (!TextUtils.isEmpty(AdImageView.this.targetUrl)) {
                    String url = "";
                    if (AdImageView.this.targetUrl.indexOf("http://") >= 0
                            || AdImageView.this.targetUrl.indexOf("https://") >= 0) {
                        url = AdImageView.this.targetUrl;
                    } else {
                        url = "http://" + AdImageView.this.targetUrl;
                    }
                    if (AdImageView.this.clickListener != null) {
                        // Image clicks always report skippable as false.
                        AdImageView.this.clickListener.onAdClick(url, false, AdImageView.this.adInfo);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Only a VISIBLE overlay is hidden, and onHidden runs before the view becomes GONE.
     */
    public void hide() {
        if (this.view.getVisibility() == 0) {
            onHidden();
            this.view.setVisibility(View.GONE);
        }
    }

    /**
     * Empty hook; because it is public, a subclass can override it to react just before the view
     * is hidden.
     */
    public void onHidden() {
    }

    /**
     * Returns early, changing nothing, for a null ad or an ad with an empty image URL. Unlike
     * setAdWithEvents, it neither resizes the image nor calls show.
     */
    public void setAd(MediaItem ad, AdClickListener clickListener) {
        if (ad == null || TextUtils.isEmpty(ad.getUrl())) return ;

        this.adInfo = ad;
        this.closable = ad.isFavorite();
        if (!TextUtils.isEmpty(ad.getArtist())) {
            this.targetUrl = ad.getArtist();  //设置跳转地址
            // The event listener is cleared in both cases; without a target URL the link is
            // cleared too.
            this.eventListener = null;
            // The click listener is replaced only when a target URL exists; otherwise the previous
            // listener is kept, but clicks with no target never reach it.
            this.clickListener = clickListener;
        } else {
            this.targetUrl = null;
            this.eventListener = null;
        }
        this.duration = ad.getBitrate();
        //只显示图片
        showAd(ad);
    }

    /**
     * Uses the same early return as setAd. After that, eventListener is called right away, so it
     * must not be null.
     */
    public void setAdWithEvents(MediaItem ad, AdEventListener eventListener, AdClickListener clickListener, boolean isFull) {
        if (ad == null || TextUtils.isEmpty(ad.getUrl())){
            return ;
        }
        this.adInfo = ad;//广告设置
        // Reports the ad's getBitrate() value as progress before any state is changed.
        eventListener.onProgress(ad.getBitrate());
        // Without a target URL, the previous targetUrl is cleared.
        if (!TextUtils.isEmpty(ad.getArtist())) {
            this.targetUrl = ad.getArtist();
            this.clickListener = clickListener;//点击监听
        } else {
            this.targetUrl = null;
        }
        this.eventListener = eventListener;
        this.closable = ad.isFavorite();
        this.duration = ad.getBitrate();

        //设置根据屏幕宽度设置 图片显示效果
        ViewGroup.LayoutParams lp =imageView.getLayoutParams();
        int width=0,height=0;
        //该控件默认是隐藏的
        detailView.setVisibility(View.GONE);
        // There are three layouts. With isFull the image fills the parent. In the small player
        // without a paused ad, the image wraps its content. In the small player with a paused ad,
        // the image takes half the player's measured size (1280x720 gives 640x360), and the
        // details view is revealed.
        if (!isFull){
            if (!player.isAdpuaseplay){
                //广告缩小起始界面
                lp.height=ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.width=ViewGroup.LayoutParams.WRAP_CONTENT;
            }else{
                //广告全屏的界面
                width=player.getMeasuredWidth(); //获取宽度
                height=player.getMeasuredHeight(); //获取高度

                lp.width=width/2;
                lp.height=height/2;
                detailView.setVisibility(View.VISIBLE);
            }

        }else {
            lp.width=ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height=ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // showAd runs after the layout params are applied, and show then makes the outer view
        // visible if it was GONE.
        this.imageView.setLayoutParams(lp);
        showAd(ad);
        show();
    }

    public void show() {
        // 8 is View.GONE, so an INVISIBLE view is left unchanged.
        if (this.view.getVisibility() == 8) {
            this.view.setVisibility(View.VISIBLE);
        }
    }


    /*数据访问*/
    public static AdEventListener getEventListener(AdImageView adImageView) {
        // Like the other static accessors, this reads the instance field directly and throws
        // NullPointerException for a null instance.
        return adImageView.eventListener;
    }

    public static int getDuration(AdImageView adImageView) {
        return adImageView.duration;
    }

    public static String getTargetUrl(AdImageView adImageView) {
        return adImageView.targetUrl;
    }

    public static AdClickListener getClickListener(AdImageView adImageView) {
        return adImageView.clickListener;
    }

    public static MediaItem getAdInfo(AdImageView adImageView) {
        return adImageView.adInfo;
    }



    public static String fillCoverContent(String coverContent, String entryContent) {
        // Returns "" when either argument is null; otherwise it replaces every literal
        // "cover_content" in entryContent. Example: ("Tom", "Hi cover_content!") gives "Hi Tom!".
        if (coverContent == null || entryContent==null){
            return "";
        }
        return entryContent.replace("cover_content", coverContent);
    }



}
