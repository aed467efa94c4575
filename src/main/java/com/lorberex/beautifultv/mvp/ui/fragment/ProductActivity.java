/*
 * Hosts a product web page: ARouter first fills the route's url argument, then a
 * ProductWebViewFragment built from that URL is placed in mContainer.
 */
package com.lorberex.beautifultv.mvp.ui.fragment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorberex.beautifultv.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FragmentUtils;

//产品活动
@Route(path = "/gxtv/Product")
public class ProductActivity extends AppCompatActivity {

    @Autowired(name = "url")
    public String productUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the fragment is built, or productUrl would still be null.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_product);
        ProductWebViewFragment mProductWebViewFragment = ProductWebViewFragment.newInstance(productUrl);
        // Runs on every onCreate, including recreation, so a new fragment replaces whatever the
        // container held.
        FragmentUtils.replace(getSupportFragmentManager(),
                mProductWebViewFragment,
                R.id.mContainer);
    }
}
