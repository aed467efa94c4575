/*
 * Builds the settings screen as a grouped list of playback, popup, push, cache and account items,
 * and rebuilds the whole list whenever the user observer reports a change. Each switch writes into
 * one shared Setting object and saves it through the presenter. Tapping a row toggles its switch,
 * so row taps and switch taps follow the same save path. Clearing the cache goes through
 * requestClearCachePermission and CacheClearCallback. Logging out sets a flag so that the next
 * change notice can close the screen once no user is logged in.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorberex.beautifultv.R;
import app.common.RouteNavigator;
import com.lorberex.beautifultv.common.helper.CacheHelper;
import app.config.url.ApiUrls;
import app.contract.SettingContract;
import app.databinding.SettingBinding;
import app.di.component.SettingActivityComponent;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.Setting;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.lorberex.beautifultv.mvp.presenter.SettingPresenter;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Description: 设置
 * ================================================
 */
@Route(path = "/gxtv/Setting")
public class SettingActivity extends BaseActivity<SettingBinding, SettingPresenter> implements SettingContract.View2, UserManageObserver.UserChangeListener {

  @Inject
  public UserManageObserver userObserver;
  @Inject
  public RxPermissions rxPermissions;
  @Inject
  public RxErrorHandler rxErrorHandler;

  /**
   * Set only by the logout button, so onChange closes the screen only after a logout started here,
   * and not on other user changes.
   */
  private boolean loginRequested = false;

  /**
   * Kept as fields, but reassigned each time initSettingList runs, so they always point at the
   * rows currently shown.
   */
  private QMUICommonListItemView wifiPlayItem,backPlayItem,nextPlayItem, pushItem, popupItem;


  @Override
  public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
    SettingActivityComponent.builder()
        .setAppComponent(appComponent)
        .setModule(this)
        .build()
        .inject(this);
  }

  @Override
  public Context getActivity(){ return this;}
  @Override
  public void showLoading() {
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    com.jess.arms.utils.ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    com.jess.arms.utils.ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_setting;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The observer is registered with the lifecycle and gets this screen as a listener before the
    // first build, so it reads the current login state.
    getLifecycle().addObserver(userObserver);
    userObserver.addListener(this);
    binding.loginOutContainer.setOnClickListener(this::onLoginClick);
    initSettingList(userObserver.isLogin());
  }

  @SensorsDataInstrumented
  private void onLoginClick(View v){
    // The flag is set before the logout call in case that call reports the change synchronously to
    // onChange.
    loginRequested = true;
    userObserver.logoutAndClearCookies(this);
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @SensorsDataInstrumented
  private void onAccountClick(View v){
    // Logged-out users are sent to login instead. This row only exists when logged in, but the
    // check still protects the click.
    if (!userObserver.isLogin()) {
      showMessage("请先登录！");
      RouteNavigator.openLogin();
    } else {
      RouteNavigator.openAccountSecurity(this);
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }


  @SensorsDataInstrumented
  private void onClearCacheClick(QMUICommonListItemView itemView, View v){
    requestClearCachePermission(itemView);
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @SensorsDataInstrumented
  private void onLogoutClick(View v){
    if (!userObserver.isLogin()) {
      showMessage("请先登录！");
      RouteNavigator.openLogin();
    } else {
      RouteNavigator.openLogOff(this);
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }


  @Override
  public void onDestroy() {
    getLifecycle().removeObserver(userObserver);
    // The lifecycle observer is removed before the field is cleared, so the observer no longer
    // holds this activity.
    this.userObserver = null;
    super.onDestroy();
  }

  @Override
  public void onChange(User user) {
    // For example, when a logout started here makes isLogin() false, the screen finishes. A user
    // change that happens without a tap here only rebuilds the list.
    if (this.loginRequested) {
      if (!this.userObserver.isLogin()) {
        killMyself();
      }
    }
    // The list is rebuilt even after killMyself(), because finish() does not stop this method from
    // running on.
    initSettingList(userObserver.isLogin());
  }


  /**
   * Package-private so that RetryPermissionListener can call it. Each call wraps the given item in
   * a new callback.
   */
  void requestClearCachePermission(QMUICommonListItemView itemView) {
    PermissionUtil.externalStorage(new CacheClearCallback(SettingActivity.this, itemView), this.rxPermissions, this.rxErrorHandler);
  }


  private void initSettingList(boolean isLogin){
    // Removing the old rows first keeps a rebuild from onChange from adding a second copy of every
    // section.
    binding.groupListView.removeAllViews();
    // All switch listeners below capture this one object and change it in place, so each save
    // sends every field as it is at that moment.
    final Setting currentSetting = userObserver.getSetting();

    wifiPlayItem = binding.groupListView.createItemView("WiFi下自动播放");
    wifiPlayItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_SWITCH);
    wifiPlayItem.getSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @SensorsDataInstrumented
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // setChecked at the end of this method fires the listener whenever the switch changes
        // state. The comparison skips a save when the value matches: for example, if wifiPlay is
        // true, setChecked(true) arrives with isChecked true, and nothing is saved.
        if (currentSetting.wifiPlay != isChecked) {
          currentSetting.wifiPlay = isChecked;
          presenter.saveSetting(currentSetting, userObserver.isLogin());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
      }
    });

    backPlayItem = binding.groupListView.createItemView("后台播放");
    backPlayItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_SWITCH);
    backPlayItem.getSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @SensorsDataInstrumented
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (currentSetting.backPlay != isChecked) {
          currentSetting.backPlay = isChecked;
          presenter.saveSetting(currentSetting, userObserver.isLogin());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
      }
    });

    
    nextPlayItem = binding.groupListView.createItemView("剧集连续播放");
    nextPlayItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_SWITCH);
    nextPlayItem.getSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @SensorsDataInstrumented
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (currentSetting.nextPlay != isChecked) {
          currentSetting.nextPlay = isChecked;
          presenter.saveSetting(currentSetting, userObserver.isLogin());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
      }
    });

    popupItem = binding.groupListView.createItemView("首页县融弹窗");
    popupItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_SWITCH);
    popupItem.getSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @SensorsDataInstrumented
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The value is inverted and has no equality check, so every state change saves, including
        // the one made when the stored value is applied at the end of the method. Checked stores 0
        // and unchecked stores 1.
        currentSetting.showPopup = isChecked ? 0 : 1; // 0 表示展示
        presenter.saveSetting(currentSetting, userObserver.isLogin());
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
      }
    });

    pushItem = binding.groupListView.createItemView("消息推送设置");
    pushItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_SWITCH);
    pushItem.getSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @SensorsDataInstrumented
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only this listener checks for a null setting. The others, and the setChecked calls at
        // the end, read currentSetting directly.
        if (currentSetting != null && currentSetting.push != isChecked) {
          currentSetting.push = isChecked;
          presenter.saveSetting(currentSetting, userObserver.isLogin());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
      }
    });

    QMUICommonListItemView clearCache = binding.groupListView.createItemView("清理缓存");
    clearCache.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
    clearCache.setOrientation(1);
    // Reading the cache size can throw, and then the row shows blank detail text instead of
    // failing the whole build.
    try {
      clearCache.setDetailText(CacheHelper.getCacheSize(this));
    } catch (Exception e) {
      clearCache.setDetailText("");
      e.printStackTrace();
    }

    // These rows are created and added only when logged in, so both stay null otherwise and are
    // never used.
    QMUICommonListItemView account = null;
    QMUICommonListItemView logOff = null;
    if (isLogin) {
      account = binding.groupListView.createItemView("账号与安全");
      account.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
      logOff = binding.groupListView.createItemView("账号注销");
      logOff.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
    }

    int margin = QMUIDisplayHelper.dp2px(this, 20);

    // 账号
    if (isLogin) {
      QMUIGroupListView.newSection(this)
              .setLeftIconSize(margin,-2)
              .addItemView(account, v->onAccountClick(v)).addTo(binding.groupListView);
    }

    // 播放
    QMUIGroupListView.Section gBuilder = QMUIGroupListView.newSection(this)
            .addItemView(wifiPlayItem, v -> {
              // Toggling the switch fires its change listener, which does the comparing and
              // saving, so this handler only changes the switch state and logs the click.
              if (v instanceof QMUICommonListItemView) {
                QMUICommonListItemView qi = (QMUICommonListItemView) v;
                if (qi.getAccessoryType() == QMUICommonListItemView.ACCESSORY_TYPE_SWITCH) {
                  qi.getSwitch().toggle();
                }
              }
              SensorsDataAutoTrackHelper.trackViewOnClick(v);
            })
            .addItemView(backPlayItem, v -> {
              if (v instanceof QMUICommonListItemView) {
                QMUICommonListItemView qi = (QMUICommonListItemView) v;
                if (qi.getAccessoryType() == QMUICommonListItemView.ACCESSORY_TYPE_SWITCH) {
                  qi.getSwitch().toggle();
                }
              }
              SensorsDataAutoTrackHelper.trackViewOnClick(v);
            })
            .addItemView(nextPlayItem, v -> {
              if (v instanceof QMUICommonListItemView) {
                QMUICommonListItemView qi = (QMUICommonListItemView) v;
                if (qi.getAccessoryType() == QMUICommonListItemView.ACCESSORY_TYPE_SWITCH) {
                  qi.getSwitch().toggle();
                }
              }
              SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
    // The popup row is added to the playback section only when ApiUrls.isUseAltHost() returns
    // true, but popupItem is still created, and its switch is still set at the end.
    if (ApiUrls.isUseAltHost()) {
      gBuilder.addItemView(popupItem, v -> {
        if (v instanceof QMUICommonListItemView) {
          QMUICommonListItemView qi = (QMUICommonListItemView) v;
          if (qi.getAccessoryType() == QMUICommonListItemView.ACCESSORY_TYPE_SWITCH) {
            qi.getSwitch().toggle();
          }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      });
    }
    // The playback section is added to the list only after the optional popup row is in it, so the
    // popup row shows as part of that section.
    gBuilder.addTo(binding.groupListView);

    // 消息推送
    QMUIGroupListView.newSection(this)
            .addItemView(pushItem, v -> {
              if (v instanceof QMUICommonListItemView) {
                QMUICommonListItemView qi = (QMUICommonListItemView) v;
                if (qi.getAccessoryType() == QMUICommonListItemView.ACCESSORY_TYPE_SWITCH) {
                  qi.getSwitch().toggle();
                }
              }
              SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }).addTo(binding.groupListView);

    // 缓存
    QMUIGroupListView.newSection(this)
            .addItemView(clearCache, v->onClearCacheClick(clearCache, v)).addTo(binding.groupListView);

    // 注销账号
    if (isLogin) {
      QMUIGroupListView.newSection(this)
              .setLeftIconSize(margin,-2)
              .addItemView(logOff, v->onLogoutClick(v)).addTo(binding.groupListView);
    }

    // 退出登录
    if (isLogin) {
      // The logout button is visible only while logged in, so onLoginClick can set loginRequested
      // only for a logged-in user.
      binding.loginOutContainer.setVisibility(View.VISIBLE);
    } else {
      binding.loginOutContainer.setVisibility(View.GONE);
    }


    // Stored values are applied after every listener is attached, so these calls go through the
    // listeners described above.
    wifiPlayItem.getSwitch().setChecked(currentSetting.wifiPlay);
    backPlayItem.getSwitch().setChecked(currentSetting.backPlay);
    nextPlayItem.getSwitch().setChecked(currentSetting.nextPlay);

    // A showPopup of 0 shows as checked, which matches the mapping used by the popup listener.
    popupItem.getSwitch().setChecked(currentSetting.showPopup == 0);
    pushItem.getSwitch().setChecked(currentSetting.push);

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // When a launched screen returns result code 909, the same code is passed back to this
    // screen's caller and this screen finishes. Other result codes are ignored.
    if (resultCode == 909) {
      setResult(909);
      finish();
    }
  }
}
