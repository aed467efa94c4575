/*
 * Hosts a WebViewFragment for the intent's "outUrl" in the container and shows the optional
 * "title" extra in the top bar.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.ui.fragment.WebViewFragment;
import com.qmuiteam.qmui.widget.QMUITopBar;

import com.blankj.utilcode.util.FragmentUtils;

@Route(path = "/gxtv/WebView")
public class WebViewActivity extends AppCompatActivity {

    private QMUITopBar topBar;
    private WebViewFragment webViewFragment;
    private String title;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result the activity receives is passed on to the fragment; this needs onCreate to
        // have created it.
        webViewFragment.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the about layout, which must contain R.id.toolbar and R.id.container.
        setContentView(R.layout.activity_about);
        title = getIntent().getStringExtra("title");
        topBar = findViewById(R.id.toolbar);

        webViewFragment = WebViewFragment.newInstance(getIntent().getStringExtra("outUrl"));
        FragmentUtils.replace(getSupportFragmentManager(), webViewFragment, R.id.container);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is applied on each resume, and only when the extra is non-empty.
        if (!TextUtils.isEmpty(title)) {
            topBar.setTitle(title);
        }
    }

}
