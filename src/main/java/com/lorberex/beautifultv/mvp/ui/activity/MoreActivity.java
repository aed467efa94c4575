/*
 * Hosts a single NewsFragment whose template, page, department and platform come from route
 * arguments, and titles the screen with the passed title. The screen has no presenter and no state
 * of its own beyond the injected fields.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.ui.fragment.NewsFragment;

import com.blankj.utilcode.util.FragmentUtils;

@Route(path = "/gxtv/More")
public class MoreActivity  extends AppCompatActivity {

    @Autowired(name = "pageId")
    public String pageId;
    @Autowired(name = "templateId")
    public String templateId;
    @Autowired(name = "title")
    public String title;
    @Autowired(name = "deptId")
    public String deptId;
    @Autowired(name = "platformId")
    public String platformId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the fields are read below. Otherwise setTitle and the
        // fragment would receive nulls.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_more);
        setTitle(title);
        // The fragment takes over the container view in the activity_more layout.
        FragmentUtils.replace(getSupportFragmentManager(),
                NewsFragment.newInstance(templateId, pageId, false,title,deptId,platformId),
                R.id.container
        );
    }
}
