/*
 * Hosts the personal-centre screen behind the "/gxtv/PersonalCenter" route as a plain
 * AppCompatActivity. It inflates its layout and then adds a new PersonalCenterFragment into the
 * container view.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.ui.fragment.PersonalCenterFragment;
import com.blankj.utilcode.util.FragmentUtils;

/**
 * <pre>
 *     desc   : 个人中心
 * </pre>
 */
@Route(path = "/gxtv/PersonalCenter")
public class PersonalCenterActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_center);
        // setContentView has to run first, so that R.id.container exists when the fragment is
        // attached to it.
        FragmentUtils.add(getSupportFragmentManager(), PersonalCenterFragment.newInstance(), R.id.container);
    }
}
