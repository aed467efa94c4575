/*
 * Overlay that shows loading progress, a channel logo with a caption, and volume and seek icons
 * over the player. Each public method that changes views only posts a coded message to TipHandler,
 * which is bound to the main looper. Callers on any thread therefore get their view changes
 * applied on the UI thread, in the order they were sent. tipsEnabled gates the progress, loading
 * and overlay messages, but hideAll and both logo methods post regardless. A logo given by URL is
 * downloaded on an AsyncTask and set when the download finishes.
 */
package app.player.gesture;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnevex.cloud.ijkplayer.R;

import java.io.InputStream;
import java.net.URL;

/**
 * 播放器进度与提示显示类
 */
public class TipView {

    private Context context;
    private ImageView volumeIcon;
    private ImageView seekIcon;
    private TextView titleText;
    private ImageView logoView;
    private View rootView;
    /**
     * When false, showProgress, hideLoading and showOverlay post nothing.
     */
    private boolean tipsEnabled = true;
    private TipHandler handler = new TipHandler();

    public TipView(Context context, View rootView) {
        this.context = context;
        this.rootView = rootView;

        // Starts hidden; the first message that shows something makes rootView visible.
        this.rootView.setVisibility(View.GONE);

        volumeIcon = (ImageView) findViewById(R.id.volume_info);
        seekIcon = (ImageView) findViewById(R.id.seekbar_info);
        logoView = (ImageView) findViewById(R.id.bufferTVLogo);
        titleText = (TextView) findViewById(R.id.playtvNameInfo);
    }

    private View findViewById(int resId) {
        return this.rootView.findViewById(resId);
    }

    /**
     * 加载频道logo
     *
     * @param imageUrl
     *            url
     */
    private void loadLogoFromUrl(final String imageUrl) {
        // The network read runs in doInBackground, off the main thread, and the bitmap is applied
        // in onPostExecute on the main thread. Any exception leaves the result null, so
        // setImageBitmap clears the logo image.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            public Bitmap doInBackground(Void... params) {
                Bitmap img = null;
                try {
                    InputStream is = new URL(imageUrl).openStream();
                    img = BitmapFactory.decodeStream(is);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return img;
            }

            @Override
            public void onPostExecute(Bitmap result) {
                logoView.setVisibility(View.VISIBLE);
                logoView.setImageBitmap(result);
                super.onPostExecute(result);
            }
        }.execute();
    }

    /**
     * 设置是否显示提示
     * @param enable
     */
    public void setTipsEnabled(boolean enable){
        this.tipsEnabled = enable;
    }

    /**
     * 隐藏全部提示
     */
    public void hideAll() {
        // Code 10 hides the icons, the caption and the root. It is not gated by tipsEnabled, so
        // the tips can always be cleared.
        handler.sendEmptyMessage(10);
    }

    /**
     * 提示是否正在显示
     *
     * @return true 正在显示 false 不是
     */
    public boolean isVisible() {
        return (rootView.getVisibility() == View.VISIBLE);
    }

    /**
     * 显示进度百分比
     *
     * @param progress
     */
    public void showProgress(int progress) {
        if (!tipsEnabled){
            return;
        }
        Message msg = handler.obtainMessage();
        msg.arg1 = progress;
        // Code 17 carries the percentage in arg1; for example 42 is shown as "42%".
        msg.what = 17;
        handler.sendMessage(msg);
    }

    /**
     * 显示logo和提示
     *
     * @param logo 缩略图
     * @param tips 提示
     */
    public void showLogoAndTips(int logo, String tips) {
        Message msg = handler.obtainMessage();
        msg.what = 11;
        Bundle bd = new Bundle();
        // No "logo" key is put, so the handler's URL check is empty and it takes the resource
        // branch when logo > 0.
        bd.putInt("logoID", logo);
        bd.putString("tips", tips);
        msg.obj = bd;
        handler.sendMessage(msg);
    }

    /**
     * 显示logo和提示
     *
     * @param url   缩略图
     * @param tips 提示
     */
    public void showLogoUrlAndTips(String url, String tips) {
        Message msg = handler.obtainMessage();
        msg.what = 11;
        Bundle bd = new Bundle();
        // No "logoID" key is put, so getInt in the handler returns 0 and only the URL decides the
        // image.
        bd.putString("logo", url);
        bd.putString("tips", tips);
        msg.obj = bd;
        handler.sendMessage(msg);
    }

    /**
     * 隐藏加载状态
     */
    public void hideLoading() {
        if (!tipsEnabled){
            return;
        }
        Message msg = handler.obtainMessage();
        // Code 15 shows the root with the volume and seek icons hidden.
        msg.what = 15;
        handler.sendMessage(msg);
    }

    /**
     * 显示当前播放控制.
     *
     * @param isShow
     *            true 显示提示
     */
    public void showOverlay(boolean isShow){
        if (!tipsEnabled){
            return;
        }
        Message msg = handler.obtainMessage();
        msg.what = 9;
        // Autoboxed to Boolean; the handler unboxes it for case 9.
        msg.obj = isShow;
        handler.sendMessage(msg);
    }

    @SuppressLint("HandlerLeak")
    public class TipHandler extends Handler {
        public TipHandler() {
            // The main looper makes handleMessage run on the UI thread, whichever thread created
            // TipView.
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 9:
                    boolean isShow = (Boolean) msg.obj;
                    // 可见不可见
                    if (isShow) {
                        volumeIcon.setVisibility(View.VISIBLE);
                        seekIcon.setVisibility(View.VISIBLE);
                    } else {
                        volumeIcon.setVisibility(View.GONE);
                        seekIcon.setVisibility(View.GONE);
                    }
                    // The root is shown in both cases; false only hides the two icons.
                    rootView.setVisibility(View.VISIBLE);
                    break;
                case 15:
                    // 缓冲结束
                    rootView.setVisibility(View.VISIBLE);
                    volumeIcon.setVisibility(View.GONE);
                    seekIcon.setVisibility(View.GONE);
                    break;
                case 17:
                    // 更新进度
                    rootView.setVisibility(View.VISIBLE);
                    titleText.setText(msg.arg1 + "%");
                    titleText.setVisibility(View.VISIBLE);
                    volumeIcon.setVisibility(View.GONE);
                    seekIcon.setVisibility(View.GONE);
                    break;
                case 10:
                    // 隐藏
                    volumeIcon.setVisibility(View.GONE);
                    seekIcon.setVisibility(View.GONE);
                    titleText.setVisibility(View.GONE);
                    rootView.setVisibility(View.GONE);
                    break;
                case 11:
                    Bundle bd = (Bundle) msg.obj;
                    String url = (String) bd.get("logo");
                    String tips = (String) bd.get("tips");
                    int logo = bd.getInt("logoID");
                    logoView.setVisibility(View.VISIBLE);
                    // A URL takes precedence over a resource id. With neither, the logo view is
                    // shown with whatever image it already held.
                    if (!TextUtils.isEmpty(url)) {
                        loadLogoFromUrl(url);
                    } else if (logo > 0) {
                        logoView.setImageResource(logo);
                    }
                    rootView.setVisibility(View.VISIBLE);
                    titleText.setText(tips);
                    titleText.setVisibility(View.VISIBLE);
                    volumeIcon.setVisibility(View.GONE);
                    seekIcon.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }
}
