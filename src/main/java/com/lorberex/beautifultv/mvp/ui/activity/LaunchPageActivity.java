/*
 * Opens one of four content screens inside a toolbar layout, choosing the fragment and window
 * title from the jump type of the Article passed by the router. It also implements
 * FullScreenListener, so toggleFullScreen switches between an edge-to-edge layout with the toolbar
 * hidden and a normal one with light system bars.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.ui.fragment.DistrictSubscriberMapFragment;
import com.lorberex.beautifultv.mvp.ui.fragment.SubscribeCategoryFragment;
import com.lorberex.beautifultv.mvp.ui.fragment.TvFragment;
import com.lorberex.beautifultv.mvp.ui.fragment.WebViewFragment;
import mvp.ui.listener.FullScreenListener;

import com.blankj.utilcode.util.FragmentUtils;

@Route(path = "/gxtv/LaunchPage")
public class LaunchPageActivity extends AppCompatActivity implements FullScreenListener {

    @Autowired(name = "Article")
    public Article article;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before article is read below. Without an Article extra, article stays null and
        // the getJumpType call throws a NullPointerException.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_more);
        int jumpType = article.getJumpType();
            // Only jump types 1 to 4 are handled; any other value sets no title and leaves the
            // container empty.
            switch (jumpType) {
                case 1:
                    setTitle("电台");
                    // hostOrServer is given a fixed address, and the query string is appended to
                    // whatever it returns.
                    FragmentUtils.replace(getSupportFragmentManager(), WebViewFragment.newInstance(app.config.url.ApiUrls.hostOrServer("http://video.broadcast.example/") + "index.php?option=default,gxst_live&id=1"), R.id.container);
                    break;
                case 2:
                    setTitle("电视");
                    FragmentUtils.replace(getSupportFragmentManager(), TvFragment.newInstance(false), R.id.container);
                    break;
                case 3:
                    setTitle("县融");
                    FragmentUtils.replace(getSupportFragmentManager(), DistrictSubscriberMapFragment.newInstance(), R.id.container);
                    break;
                case 4:
                    setTitle("掌桂");
                    FragmentUtils.replace(getSupportFragmentManager(), SubscribeCategoryFragment.newInstance(), R.id.container);
                    break;
            }
    }

    private void setFullScreenUi(boolean toggle) {
        // Below Lollipop the flags are left untouched. Each call replaces the whole flag set, so
        // entering full screen drops the light-bar flags and leaving it drops the layout flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (toggle) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        }
    }

    @Override
    public void toggleFullScreen(boolean toggle) {
        setFullScreenUi(toggle);
        // The toolbar is hidden while in full screen and shown again otherwise.
        findViewById(R.id.toolbar).setVisibility(toggle ? View.GONE : View.VISIBLE);
    }
}
