/*
 * Shows a playback tip layer with volume and seek icons, a logo image and a text line, and lets
 * any thread drive it by posting messages to a Handler bound to the main looper. Each public show
 * or set method packs its request into a Message whose what code selects the action (9 icons, 10
 * hide, 11 logo with tips, 15 loading, 17 progress), and UiHandler.handleMessage applies the view
 * changes on the UI thread. The enabled flag gates only setProgress, showLoading and
 * setIconsVisible; hideAll and both logo-tip methods post regardless. A logo given as a URL is
 * fetched by an AsyncTask and placed into the buffer logo view when the download finishes.
 */
package app.player.control.danmu;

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

import java.net.URL;

/**
 * 播放信息提示层
 */
public class InfoOverlay {
    private Context context;
    private View root;
    private ImageView volumeIcon;
    private ImageView seekIcon;
    private ImageView bufferLogo;
    private TextView tipsText;
    /**
     * Created at field initialisation and bound to the main looper, so every view change below
     * runs on the UI thread no matter which thread called the public method.
     */
    private UiHandler uiHandler = new UiHandler();
    /**
     * When false, progress, loading and icon-visibility requests are dropped before a message is
     * posted; hiding and logo tips still go through.
     */
    private boolean enabled = true;

    /**
     * Static accessors give the inner handler and the download task access to the private views
     * through an explicit outer instance.
     */
    public static ImageView getVolumeIcon(InfoOverlay infoOverlay) {
        return infoOverlay.volumeIcon;
    }

    public static ImageView getSeekIcon(InfoOverlay infoOverlay) {
        return infoOverlay.seekIcon;
    }

    public static View getRoot(InfoOverlay infoOverlay) {
        return infoOverlay.root;
    }

    public static TextView getTipsText(InfoOverlay infoOverlay) {
        return infoOverlay.tipsText;
    }

    public static ImageView getBufferLogo(InfoOverlay infoOverlay) {
        return infoOverlay.bufferLogo;
    }

    /**
     * Starts an asynchronous download; the image appears later, after the public call has
     * returned.
     */
    public static void setLogoUrl(InfoOverlay infoOverlay, String str) {
        infoOverlay.loadLogo(str);
    }

    /**
     * The root starts hidden (8 is View.GONE) and is made visible only by a handled message; the
     * four ids must exist under this root or the view fields stay null.
     */
    public InfoOverlay(Context context, View view) {
        this.context = context;
        this.root = view;
        view.setVisibility(8);
        volumeIcon = (ImageView) findView(R.id.volume_info);
        seekIcon = (ImageView) findView(R.id.seekbar_info);
        bufferLogo = (ImageView) findView(R.id.bufferTVLogo);
        tipsText = (TextView) findView(R.id.playtvNameInfo);
    }

    private View findView(int i) {
        return root.findViewById(i);
    }

    /**
     * Any exception while opening the URL or decoding the stream is printed and yields a null
     * bitmap, so a failed download still reaches onPostExecute.
     */
    private void loadLogo(final String str) {
        // 后台线程下载图片
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            public Bitmap doInBackground(Void... voidArr) {
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFactory.decodeStream(new URL(str).openStream());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bitmap;
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                // onPostExecute runs on the main thread; 0 is View.VISIBLE, and a null bitmap
                // clears the image while the view stays shown.
                getBufferLogo(InfoOverlay.this).setVisibility(0);
                getBufferLogo(InfoOverlay.this).setImageBitmap(bitmap);
                super.onPostExecute(bitmap);
            }
        }.execute();
    }

    public void setEnabled(boolean z) {
        this.enabled = z;
    }

    public void hideAll() {
        // Code 10 hides the icons, the tips text and the root in one pass on the UI thread.
        this.uiHandler.sendEmptyMessage(10);
    }

    public boolean isShown() {
        // True only for View.VISIBLE; a root that is INVISIBLE or GONE counts as not shown.
        return root.getVisibility() == 0;
    }

    /**
     * The percentage travels in arg1 and is drawn as text with a percent sign, e.g. 45 becomes
     * "45%".
     */
    public void setProgress(int i) {
        if (enabled) {
            Message obtainMessage = this.uiHandler.obtainMessage();
            obtainMessage.arg1 = i;
            obtainMessage.what = 17;
            uiHandler.sendMessage(obtainMessage);
        }
    }

    /**
     * The handler uses logoID only when no URL is present and only if it is greater than zero.
     */
    public void showLogoResourceTips(int i, String str) {
        Message obtainMessage = this.uiHandler.obtainMessage();
        obtainMessage.what = 11;
        Bundle bundle = new Bundle();
        bundle.putInt("logoID", i);
        bundle.putString("tips", str);
        obtainMessage.obj = bundle;
        uiHandler.sendMessage(obtainMessage);
    }

    /**
     * No logoID is stored, so getInt returns 0 and the handler either loads the URL or, for an
     * empty URL, leaves the previous logo image in place.
     */
    public void showLogoUrlTips(String logoUrl, String tips) {
        Message obtainMessage = this.uiHandler.obtainMessage();
        obtainMessage.what = 11;
        Bundle bundle = new Bundle();
        bundle.putString("logo", logoUrl);
        bundle.putString("tips", tips);
        obtainMessage.obj = bundle;
        uiHandler.sendMessage(obtainMessage);
    }

    public void showLoading() {
        if (enabled) {
            Message obtainMessage = this.uiHandler.obtainMessage();
            obtainMessage.what = 15;
            uiHandler.sendMessage(obtainMessage);
        }
    }

    /**
     * The boolean is boxed into obj; the handler unboxes it to decide whether both icons are shown
     * or hidden.
     */
    public void setIconsVisible(boolean z) {
        if (enabled) {
            Message obtainMessage = this.uiHandler.obtainMessage();
            obtainMessage.what = 9;
            obtainMessage.obj = z;
            uiHandler.sendMessage(obtainMessage);
        }
    }

    @SuppressLint({"HandlerLeak"})
    public class UiHandler extends Handler {
        public UiHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            int i = message.what;
            // Codes 15 and 17 are handled by the outer branches; the switch covers 9, 10 and 11,
            // and any other code is ignored.
            if (i != 15) {
                if (i != 17) {
                    switch (i) {
                        case 9:
                            if (((Boolean) message.obj).booleanValue()) {
                                getVolumeIcon(InfoOverlay.this).setVisibility(0);
                                getSeekIcon(InfoOverlay.this).setVisibility(0);
                            } else {
                                getVolumeIcon(InfoOverlay.this).setVisibility(8);
                                getSeekIcon(InfoOverlay.this).setVisibility(8);
                            }
                            // Both icon states end with the root made visible, so hiding the icons
                            // alone never hides the layer.
                            getRoot(InfoOverlay.this).setVisibility(0);
                            return;
                        case 10:
                            getVolumeIcon(InfoOverlay.this).setVisibility(8);
                            getSeekIcon(InfoOverlay.this).setVisibility(8);
                            getTipsText(InfoOverlay.this).setVisibility(8);
                            getRoot(InfoOverlay.this).setVisibility(8);
                            return;
                        case 11:
                            Bundle bundle = (Bundle) message.obj;
                            // For the resource variant no "logo" key exists, so this is null,
                            // which TextUtils.isEmpty treats as empty.
                            String string = (String) bundle.get("logo");
                            String string2 = (String) bundle.get("tips");
                            int i2 = bundle.getInt("logoID");
                            getBufferLogo(InfoOverlay.this).setVisibility(0);
                            // A non-empty URL takes precedence over the resource id; with neither,
                            // the logo view is shown with whatever image it already held.
                            if (!TextUtils.isEmpty(string)) {
                                setLogoUrl(InfoOverlay.this, string);
                            } else if (i2 > 0) {
                                getBufferLogo(InfoOverlay.this).setImageResource(i2);
                            }
                            getRoot(InfoOverlay.this).setVisibility(0);
                            getTipsText(InfoOverlay.this).setText(string2);
                            getTipsText(InfoOverlay.this).setVisibility(0);
                            getVolumeIcon(InfoOverlay.this).setVisibility(8);
                            getSeekIcon(InfoOverlay.this).setVisibility(8);
                            return;
                        default:
                            return;
                    }
                } else {
                    // Progress mode shows only the percentage text; the logo view is left in its
                    // current state.
                    getRoot(InfoOverlay.this).setVisibility(0);
                    getTipsText(InfoOverlay.this).setText(message.arg1 + "%");
                    getTipsText(InfoOverlay.this).setVisibility(0);
                    getVolumeIcon(InfoOverlay.this).setVisibility(8);
                    getSeekIcon(InfoOverlay.this).setVisibility(8);
                }
            } else {
                // Loading mode shows the root and hides the icons but leaves the tips text and
                // logo as they were.
                getRoot(InfoOverlay.this).setVisibility(0);
                getVolumeIcon(InfoOverlay.this).setVisibility(8);
                getSeekIcon(InfoOverlay.this).setVisibility(8);
            }
        }
    }

}
