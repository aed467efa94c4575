/*
 * Drives the personal-center screen: it shows either a login prompt or the user's avatar, nickname
 * and subscribe/history/collection counts, plus an option list that is rebuilt on each update and
 * whose rows are told apart by their visible title. User data arrives three ways: presenter
 * callbacks (NetUserData, showPersonal, initGrid, initGroupListView, setMessageNotice), the
 * UserViewModel's current-user LiveData, and UserManageObserver change events. The last two both
 * end in updateUser, which asks the presenter for a fresh option list. Most navigation first
 * checks login state and sends logged-out users to the login screen. A hidden five-tap gesture on
 * a blank view flips the API host between two environments and restarts from the splash screen.
 * initData must run first, since it creates the view model that every login check reads and binds
 * the click handlers.
 */
package com.lorberex.beautifultv.mvp.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.base.BaseFragment;
import com.lorberex.beautifultv.mvp.model.entity.FlavorDebugEvent;
import com.lorberex.beautifultv.mvp.model.entity.MessageNotice;
import com.lorberex.beautifultv.mvp.model.entity.PersonalOptionGroupList;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.lorberex.beautifultv.mvp.presenter.PersonalCenterPresenter;
import com.lorberex.beautifultv.mvp.ui.widget.TipsUtil;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import app.config.AppConstants;
import app.config.url.ApiUrls;
import app.databinding.FragmentPersonalCenterBinding;
import butterknife.ButterKnife;
import app.di.component.DaggerPersonalCenterComponent;
import app.contract.PersonalContract;
import mvp.viewmodel.UserViewModel;
import app.common.RouteNavigator;
import app.common.helper.PhoneMaskUtils;

public class PersonalCenterFragment extends BaseFragment<FragmentPersonalCenterBinding, PersonalCenterPresenter> implements PersonalContract.View2, UserManageObserver.UserChangeListener {

    private static final String MY_UPLOAD_URL = "http://zt0.tvstation.example/user_upload.aspx";

    private static final int COUNTS = 5;//点击次数
    private static final long DURATION = 1000;//规定有效时间
    /**
     * Holds the uptime of the last COUNTS taps on the blank view, oldest first; five taps within
     * DURATION (1000 ms) open the environment-switch dialog.
     */
    private long[] mHits = new long[COUNTS];

    /**
     * Injected by the Dagger component in setupFragmentComponent, registered as lifecycle observer
     * and listener in initData, and removed from the lifecycle and nulled in onDestroy.
     */
    @Inject
    public UserManageObserver mUserManageObserver;


    /**
     * Injected; draws the circular avatar in showPersonal and is nulled in onDestroy.
     */
    @Inject
    public ImageLoader mImageLoader;  //用于加载图片的管理类

    /**
     * Replaced by a new section on every initGroupListView call.
     */
    public QMUIGroupListView.Section mSection;
    /**
     * Created in initData and used to show the points tip after login or registration; dismissed
     * and nulled in onDestroy.
     */
    public TipsUtil mTipsUtil;


    /**
     * Obtained through ViewModelProvider in initData and null before that, so every login check
     * depends on initData having run.
     */
    public UserViewModel model;


    public static PersonalCenterFragment newInstance() {
        return new PersonalCenterFragment();
    }


    /**
     * Callers treat true as a reason to divert to the login screen; it reads model, so it throws a
     * NullPointerException if called before initData.
     */
    private boolean isLogin() {
        //未登录时返回 true
        return !model.isLoggedIn();
    }


    /**
     * Wired for these eight ids through PersonalCenterFragment_ViewBinding with debouncing, so it
     * fires only after ButterKnife.bind in initData.
     */
    @OnClick({R.id.subscribe, R.id.collection, R.id.history, R.id.head, R.id.NickName, R.id.login, R.id.mGrade, R.id.mGo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head:
            case R.id.NickName:
            case R.id.mGo:
                // The profile editor opens only for a logged-in user; for a logged-out user, taps
                // on the avatar, nickname or arrow do nothing.
                if (!isLogin()) {
                    RouteNavigator.openUpdateUser(model.getCurrentUser().getValue());
                }
                break;
            case R.id.login:
                // Started for a result so onActivityResult can show the points tip or refresh the
                // user info.
                RouteNavigator.openLoginForResult(getActivity());
                break;
            case R.id.subscribe:
                launchSubscribe();
                break;
            case R.id.collection:
                launchCollection();
                break;
            case R.id.history:
                launchHistory();
                break;
            case R.id.mGrade:
                RouteNavigator.openVip();
                break;
            default:
                break;
        }
    }


    /**
     * Presenter callback with freshly loaded user data; the notice load and token refresh run
     * before the audit check, whatever its outcome.
     */
    @Override
    public void NetUserData(User user) {
        mPresenter.loadMessageNotice();
        model.refreshToken(user);
        // An audit state of "0" means the nickname was rejected; because the dialog cannot be
        // cancelled, the user has to pick a button.
        if (TextUtils.equals(user.getAuditState(), "0")) {
            AlertDialog dialog = new MaterialAlertDialogBuilder(mContext, R.style.myMaterialAlertDialog)
                    .setMessage("昵称审核不通过，请修改。")
                    .setTitle("提示")
                    .setCancelable(false)
                    .setPositiveButton("确定", (dialog1, which) -> onUpdateUserConfirm(dialog1, which))
                    .setNegativeButton("取消", (dialog1, which) -> {
                        dialog1.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
                    }).create();
            dialog.show();
            // The buttons are read after show() because AlertDialog creates them only then. Both
            // get the same params object with weight 10, so they split the row equally.
            Button btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btnPositive.getLayoutParams();
            layoutParams.weight = 10;
            btnPositive.setLayoutParams(layoutParams);
            btnNegative.setLayoutParams(layoutParams);
        }
    }

    /**
     * UserManageObserver callback; it rebuilds the option list just as the LiveData observer does.
     */
    @Override
    public void onChange(User content) {
        updateUser(content);
    }

    // 昵称审核
    @SensorsDataInstrumented
    private void onUpdateUserConfirm(DialogInterface dialog, int which) {
        // Positive action of the nickname-audit dialog: it closes the dialog, opens the
        // login-gated profile editor and then records the click.
        dialog.dismiss();
        launchUpdateUser();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTipsUtil = new TipsUtil(mContext);


        // 监听用户信息修改
        getLifecycle().addObserver(mUserManageObserver);
        mUserManageObserver.addListener(this);

        // The factory needs the Application, so the fragment must be attached here or
        // getActivity() returns null and this line throws.
        UserViewModel.UserViewModelFactory factory = new UserViewModel.UserViewModelFactory(getActivity().getApplication());
        model = new ViewModelProvider(this, factory).get(UserViewModel.class);

        // Observed with the view lifecycle owner, so updates stop when the view is destroyed; each
        // user it emits rebuilds the option list.
        model.getCurrentUser().observe(getViewLifecycleOwner(), new Observer<User>() {
            @Override
            public void onChanged(User changedUser) {
                updateUser(changedUser);
            }
        });

        ((FragmentPersonalCenterBinding) mBinding).mBlank.setOnClickListener(v -> onSecretClick(v));
        // Binding against the binding's root wires the @OnClick handlers; the presenter load comes
        // after, so its callbacks find the views ready.
        ButterKnife.bind(this, mBinding.getRoot());
        mPresenter.loadUserData();
    }

    // 弹出切换地址提示弹窗
    private void showDialog() {
        // The message names the environment to switch to, which is the opposite of the current
        // host flag.
        AlertDialog dialog = new MaterialAlertDialogBuilder(mContext, R.style.myMaterialAlertDialog)
                .setMessage("是否切换至"
                        + (ApiUrls.isUseAltHost() ? "正式" : "灰度")
                        + "环境？")
                .setTitle("询问")
                .setCancelable(false)
                .setPositiveButton("确定", (dialog1, which) -> onSwitchEnvConfirm(dialog1, which))
                .setNegativeButton("取消", (dialog1, which) -> {
                    dialog1.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
                }).create();
        dialog.show();
        // Same equal-weight button layout as the audit dialog; it must also follow show().
        Button btnPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button btnNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btnPositive.getLayoutParams();
        layoutParams.weight = 10;
        btnPositive.setLayoutParams(layoutParams);
        btnNegative.setLayoutParams(layoutParams);
    }

    // 切换地址确定回调
    @SensorsDataInstrumented
    private void onSwitchEnvConfirm(DialogInterface dialog, int which) {
        // A logged-in user is logged out before the host flips. Then the flag is toggled, the new
        // base URL is registered under the "api-domain" key, the splash screen is reopened,
        // FlavorDebugEvent is posted and the hosting activity finishes.
        if (!isLogin()) {
            model.logout(model.getCurrentUser().getValue());
        }
        dialog.dismiss();
        // The flag must flip before getApiBaseUrl is read, so the domain registered next belongs
        // to the new environment.
        ApiUrls.setUseAltHost(!ApiUrls.isUseAltHost());
        RetrofitUrlManager.getInstance().putDomain("api-domain", ApiUrls.getApiBaseUrl());
        RouteNavigator.openSplash();
        EventBus.getDefault().post(new FlavorDebugEvent());
        getActivity().finish();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    // 快速连续点击回调
    @SensorsDataInstrumented
    private void onSecretClick(View v) {
        continuousClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // 点击计数
    private void continuousClick() {
        // Shifts tap times left by one, dropping the oldest, and puts the newest at the end.
        // Example: taps at uptimes 10000, 10200, 10400, 10600 and 10800 leave mHits[0]=10000, and
        // 10000 >= 10800-1000, so the dialog opens. If the fifth tap comes at 11100 instead, 10000
        // < 10100 and nothing happens.
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
            // A fresh zeroed array means the next dialog needs five new taps; once uptime exceeds
            // DURATION, zeros never pass the check.
            mHits = new long[COUNTS];//重新初始化数组
            showDialog();
        }
    }

    /**
     * A logged-in user gets a full user reload; a logged-out user gets only the points grid.
     */
    @Override
    public void refreshUserInfo() {
        if (model.isLoggedIn()) {
            mPresenter.loadUserData();
        } else {
            mPresenter.loadPointsGrid();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setMessageNotice(MessageNotice messageNotice) {
        // A null notice leaves the dot as it is. Otherwise the dot is set on child 1 of the group
        // list when the alternate host is in use and on child 0 when it is not, so it relies on
        // the order in which the presenter builds the list.
        if (messageNotice != null) {
            ((QMUICommonListItemView) ((FragmentPersonalCenterBinding) mBinding).mGroupListView.getChildAt(ApiUrls.isUseAltHost() ? 1 : 0)).showRedDot(messageNotice.isHaveNewMessage());
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws a NullPointerException for a null intent instead of starting anything.
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws a NullPointerException for a null message; otherwise shows it as a snackbar.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void initGrid(String subscribe, String history, String collection) {

        // Each count is appended to its label only when it is non-empty and above zero. For
        // example, collection "3" gives the label plus " 3", while "0" or "" gives the bare label.
        // A non-numeric count makes Integer.parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(collection) && Integer.parseInt(collection) > 0) {
            String text = getResources().getString(R.string.collection) + " " + collection;
            ((FragmentPersonalCenterBinding) mBinding).tvCollection.setText(text);
        } else {
            ((FragmentPersonalCenterBinding) mBinding).tvCollection.setText(getResources().getString(R.string.collection));
        }
        if (!TextUtils.isEmpty(history) && Integer.parseInt(history) > 0) {
            String text = getResources().getString(R.string.history) + " " + history;
            ((FragmentPersonalCenterBinding) mBinding).tvHistory.setText(text);
        } else {
            ((FragmentPersonalCenterBinding) mBinding).tvHistory.setText(getResources().getString(R.string.history));
        }
        if (!TextUtils.isEmpty(subscribe) && Integer.parseInt(subscribe) > 0) {
            String text = getResources().getString(R.string.subscribe) + " " + subscribe;
            ((FragmentPersonalCenterBinding) mBinding).tvSubscribe.setText(text);
        } else {
            ((FragmentPersonalCenterBinding) mBinding).tvSubscribe.setText(getResources().getString(R.string.subscribe));
        }
    }

    /**
     * Login-gated launcher: logged-out users get a toast and the login screen. The other launch
     * methods use the same pattern, except launchHistory.
     */
    private void launchSubscribe() {
        if (isLogin()) {
            showMessage("请先登录！");
            RouteNavigator.openLogin();
        } else {
            // Passes the LiveData's current user value along with the activity.
            RouteNavigator.openMySubscribe(model.getCurrentUser().getValue(), getActivity());
        }
    }

    private void launchCollection() {

        if (isLogin()) {
            showMessage("请先登录！");
            RouteNavigator.openLogin();
        } else {
            RouteNavigator.openNewsCollection(model.getCurrentUser().getValue(), getActivity());
        }
    }

    private void launchHistory() {
        // Opens with no login check, so history is available to logged-out users.
        RouteNavigator.openHistory(getActivity());
    }

    @Override
    public void initGroupListView(List<PersonalOptionGroupList> groupLists) {
        //实现列表点击事件
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Rows are matched by their displayed text, so these literals must equal the
                // titles built by buildOptionList exactly; a title with no match only records the
                // click.
                if (v instanceof QMUICommonListItemView) {
                    CharSequence text = ((QMUICommonListItemView) v).getText();
                    if ("我的积分".equals(text)) {
                        launchIntegral();
                    } else if ("设置".equals(text)) {
                        RouteNavigator.openSetting();
                    } else if ("关于广西视听".equals(text)) {
                        RouteNavigator.openH5(ApiUrls.getH5BaseUrl() + "html/regard/regard.html");
                    } else if ("意见反馈".equals(text)) {
                        RouteNavigator.openFeedback();
                    } else if ("我要写稿".equals(text)) {
                        launchLiveBroadcast();
                    } else if ("我的评论".equals(text)) {
                        launchMyComment();
                    } else if (TextUtils.equals("我的上传", text)) {
                        launchUpload();
                    } else if (TextUtils.equals("我的订单", text)) {
                        launchPayRecord();
                    } else if (TextUtils.equals("金币记录", text)) {
                        launchGolds();
                    } else if (TextUtils.equals("通知中心", text)) {
                        launchNoticeCenter();
                    } else if (TextUtils.equals("中奖记录", text)) {
                        launchLotteryHistory();
                    }
                }
                // Recorded for every tap, matched or not.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        // 20 dp converted to pixels, used below as the left-icon width.
        int size = QMUIDisplayHelper.dp2px(getContext(), 20);
        // Each call builds a new section and clears the list first, so repeated updateUser calls
        // replace the rows instead of appending to them.
        mSection = QMUIGroupListView.newSection(mContext);
        //先清空列表
        ((FragmentPersonalCenterBinding) mBinding).mGroupListView.removeAllViews();
        mSection.setUseTitleViewForSectionSpace(false);

        for (PersonalOptionGroupList homeEntrance : groupLists) {

            Drawable icon = ContextCompat.getDrawable(mContext, homeEntrance.icon);
            // Drawable.setTint exists only from API 21, so older devices keep the icon's own
            // colours; SRC_IN paints the icon's opaque pixels grey.
            if (Build.VERSION.SDK_INT >= 21) {
                icon.setTint(Color.parseColor("#FF959595"));
                icon.setTintMode(PorterDuff.Mode.SRC_IN);
            }

            QMUICommonListItemView column = ((FragmentPersonalCenterBinding) mBinding).mGroupListView
                    .createItemView(icon, homeEntrance.title, homeEntrance.detail, homeEntrance.orientation, homeEntrance.accessoryType);
            // Only the "我要写稿" row gets the primary text colour.
            if (homeEntrance.title.equals("我要写稿")) {
                column.getTextView().setTextColor(ContextCompat.getColor(mContext, R.color.color_primary));
            }
            mSection.addItemView(column, onClickListener);
        }

        // The icon size is set after all items are added and before the section is attached to the
        // list view.
        mSection.setLeftIconSize(size, ViewGroup.LayoutParams.WRAP_CONTENT);
        mSection.addTo(((FragmentPersonalCenterBinding) mBinding).mGroupListView);
    }

    private void launchGolds() {
        if (isLogin()) {
            showMessage("请先登录！");
            RouteNavigator.openLogin();
        } else {
            RouteNavigator.openGolds();
        }
    }

    private void launchPayRecord() {
        if (isLogin()) {
            showMessage("请先登录！");
            RouteNavigator.openLogin();
        } else {
            RouteNavigator.openPayRecord();
        }
    }

    private void launchNoticeCenter() {
        if (isLogin()) {
            showMessage("请先登录！");
            RouteNavigator.openLogin();
        } else {
            RouteNavigator.openNoticeCenter();
        }
    }

    private void launchUpload() {
        if (isLogin()) {
            showMessage("请先登录！");
            RouteNavigator.openLogin();
        } else {
            RouteNavigator.openMyUpload();
        }
    }

    private void launchLiveBroadcast() {
        if (isLogin()) {
            showMessage("请先登录！");
            RouteNavigator.openLogin();
        } else {
            RouteNavigator.openLiveBroadcast(model.getCurrentUser().getValue());
        }
    }

    private void launchIntegral() {
        if (isLogin()) {
            showMessage("请先登录！");
            RouteNavigator.openLogin();
        } else {
            RouteNavigator.openIntegralList(model.getCurrentUser().getValue());
        }
    }


    private void launchMyComment() {
        if (isLogin()) {
            showMessage("请先登录！");
            RouteNavigator.openLogin();
        } else {
            RouteNavigator.openMyComment();
        }
    }

    private void launchLotteryHistory() {
        if (isLogin()) {
            showMessage("请先登录！");
            RouteNavigator.openLogin();
        } else {
            RouteNavigator.openLotteryHistory();
        }
    }

    private void launchUpdateUser() {
        if (isLogin()) {
            showMessage("请先登录！");
            RouteNavigator.openLogin();
        } else {
            RouteNavigator.openUpdateUser(model.getCurrentUser().getValue());
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks run in order and only the first match acts: a registration result code with
        // points, then a login request code with points, then a refresh request or result code.
        // Only the literal "0" hides the tip, so a missing "integral" extra passes the check.
        if (resultCode == AppConstants.CODE_300 && data != null && !"0".equals(data.getStringExtra("integral"))) {
            mTipsUtil.setIcon(R.drawable.ic_tips_star);
            mTipsUtil.setMessage("注册成功，积分  " + data.getStringExtra("integral"));
            mTipsUtil.show();

        } else if (requestCode == AppConstants.CODE_100 && data != null && !"0".equals(data.getStringExtra("integral"))) {
            mTipsUtil.setIcon(R.drawable.ic_tips_star);
            mTipsUtil.setMessage("登录成功，积分  " + data.getStringExtra("integral"));
            mTipsUtil.show();
        } else if (requestCode == AppConstants.CODE_301 || resultCode == AppConstants.CODE_30) {
            refreshUserInfo();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void showPersonal(User user) {
        //直接判断空;
        if (user == null || !user.getLogin()) {
            // For a null or logged-out user: show the login button, hide the profile group and
            // load only the points grid.
            mPresenter.loadPointsGrid();
            ((FragmentPersonalCenterBinding) mBinding).login.setVisibility(View.VISIBLE);
            ((FragmentPersonalCenterBinding) mBinding).group.setVisibility(View.GONE);
        } else {
            ((FragmentPersonalCenterBinding) mBinding).login.setVisibility(View.GONE);
            ((FragmentPersonalCenterBinding) mBinding).group.setVisibility(View.VISIBLE);
            // The avatar is cropped to a circle; the same placeholder shows while it loads and if
            // it fails.
            mImageLoader.loadImage(mContext,
                    com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                            .url(user.getHeadPic())
                            .placeholder(R.drawable.ic_avatar_ball)
                            .errorPic(R.drawable.ic_avatar_ball)
                            .imageView(((FragmentPersonalCenterBinding) mBinding).head)
                            .isCircle(true)
                            .build());
            // An empty nickname falls back to the masked mobile number.
            if (TextUtils.isEmpty(user.getNickName())) {
                ((FragmentPersonalCenterBinding) mBinding).NickName.setText(PhoneMaskUtils.mask(user.getMobile()));
            } else {
                ((FragmentPersonalCenterBinding) mBinding).NickName.setText(user.getNickName());
            }
            // The argument order maps MyDept to subscribe, MyViewdetail to history and
            // MyCollection to collection.
            initGrid(user.getMyDept(), user.getMyViewdetail(), user.getMyCollection());
        }
    }

    /**
     * The granted style needs vipState 0 and an expiry string that parses to a time after now.
     * Anything else, including a null user, gets the new-VIP style.
     */
    private void setGrade(User user) {
        if (user != null && user.getVipState() == 0 && !TextUtils.isEmpty(user.getVipExpir())
                && TimeUtils.string2Millis(user.getVipExpir()) > System.currentTimeMillis()) {
            ((FragmentPersonalCenterBinding) mBinding).mGrade.setBackgroundResource(R.drawable.bg_vip_granted);
            ((FragmentPersonalCenterBinding) mBinding).mGrade.setText(R.string.vip_granted);
            ((FragmentPersonalCenterBinding) mBinding).mGrade.setTextColor(ColorUtils.getColor(R.color.white));
        } else {
            ((FragmentPersonalCenterBinding) mBinding).mGrade.setBackgroundResource(R.drawable.bg_vip_new);
            ((FragmentPersonalCenterBinding) mBinding).mGrade.setText(R.string.vip_new);
            ((FragmentPersonalCenterBinding) mBinding).mGrade.setTextColor(ColorUtils.getColor(R.color.color_primary));
        }
    }

    @Override
    public void updateUser(User user) {
        // The null check skips the rebuild when a user change arrives before the presenter is set.
        if (mPresenter != null) {
            initGroupListView(mPresenter.buildOptionList(user));
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and fills this fragment's
        // @Inject fields.
        DaggerPersonalCenterComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_personal_center;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onResume() {
        super.onResume();
        timber.log.Timber.e("onResume");
    }

    /**
     * EventBus subscriber for posted MessageNotice events; it uses the same child-index rule as
     * setMessageNotice to pick the row for the red dot.
     */
    @Subscriber
    public void onEventRefresh(MessageNotice messageNotice) {
        ((QMUICommonListItemView) ((FragmentPersonalCenterBinding) mBinding).mGroupListView.getChildAt(ApiUrls.isUseAltHost() ? 1 : 0)).showRedDot(messageNotice.isHaveNewMessage());
    }

    @Override
    public void onDestroy() {
        // Tips are dismissed before the field is cleared. The lifecycle observer is removed while
        // the field still holds it, and only then nulled.
        if (mTipsUtil != null)
            mTipsUtil.dismiss();
        mTipsUtil = null;
        mImageLoader = null;
        getLifecycle().removeObserver(mUserManageObserver);
        mUserManageObserver=null;
        super.onDestroy();
    }
}
