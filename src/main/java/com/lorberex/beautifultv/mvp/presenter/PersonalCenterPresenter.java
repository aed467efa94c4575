/*
 * Fragment-scoped presenter behind a personal-center screen. It runs three independent loads: a
 * message notice, the current user when a session token exists, and an unread-message count. Each
 * result goes straight to a view callback. It also builds the menu list synchronously. The rows in
 * that list depend on the login state, the user's pro flag and the ApiUrls.isUseAltHost() switch.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.MessageNotice;
import com.lorberex.beautifultv.mvp.model.entity.PersonalOptionGroupList;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.jess.arms.mvp.BasePresenter;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import app.config.AppConstants;
import app.config.url.ApiUrls;
import app.contract.PersonalContract;
import app.common.helper.ErrorHandlingSingleObserver;
import app.common.helper.RxSchedulerUtils;
import com.jess.arms.di.scope.FragmentScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *     desc   : 个人中心列表
 * </pre>
 */
@FragmentScope
public class PersonalCenterPresenter extends BasePresenter<PersonalContract.Model, PersonalContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;

    /**
     * The handler arrives through the constructor and is also marked for field injection. Setting
     * it here means the subscribers created by the load methods never see it unset.
     */
    @Inject
    public PersonalCenterPresenter(PersonalContract.Model model, PersonalContract.View2 rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.errorHandler = errorHandler;
    }

    /**
     * Runs the model's notice request through the shared scheduler transformer bound to the view,
     * then hands the result to setMessageNotice.
     */
    public void loadMessageNotice() {
        mModel.loadMessageNotice()
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<MessageNotice>(errorHandler) {
                    @Override
                    public void onNext(@NonNull MessageNotice messageNotice) {
                        mRootView.setMessageNotice(messageNotice);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Calling super first lets the RxErrorHandler process the failure. The
                        // error is then also logged through Timber.
                        super.onError(t);
                        timber.log.Timber.e(t);
                    }
                });
    }

    /**
     * 整个菜单列表
     */
    public List<PersonalOptionGroupList> buildOptionList(User user) {
        List<PersonalOptionGroupList> optionList = new ArrayList<>();
        // The null test comes first, so getLogin is never called on a null user. A user who is
        // present but not logged in gets the same rows as no user.
        if (user == null || !user.getLogin()) {
            // 积分商城 开关控制
            if (ApiUrls.isUseAltHost()) {
                optionList.add(new PersonalOptionGroupList(R.drawable.ic_diamond, "我的积分", " ", 1, 1));
            }
            optionList.add(new PersonalOptionGroupList(R.drawable.ic_notice_center, "通知中心", 1, 1));
            optionList.add(new PersonalOptionGroupList(R.drawable.ic_upload, "我的上传", 1, 1));
            optionList.add(new PersonalOptionGroupList(R.drawable.ic_consumption, "我的订单", 1, 1));
            // 我的评论 开关控制
            if (ApiUrls.isUseAltHost()) {
                optionList.add(new PersonalOptionGroupList(R.drawable.ic_msg, "我的评论", 1, 1));
            }
            optionList.add(new PersonalOptionGroupList(R.drawable.ic_option, "设置", 1, 1));
            optionList.add(new PersonalOptionGroupList(R.drawable.ic_opinion, "意见反馈", 1, 1));
            if (ApiUrls.isUseAltHost()) {
                optionList.add(new PersonalOptionGroupList(R.drawable.ic_gold, "金币记录", 1, 1));
                optionList.add(new PersonalOptionGroupList(R.drawable.ic_gold, "中奖记录", 1, 1));
            }
            // The about row shows the installed version name prefixed with "v.", for example
            // "v.3.1.0".
            optionList.add(new PersonalOptionGroupList(R.drawable.ic_about, "关于广西视听", "v." + com.blankj.utilcode.util.AppUtils.getAppVersionName(), 1, 1));
            // showPersonal is called here even when user is null, so the view must handle a null
            // user.
            mRootView.showPersonal(user);
        } else {
            // 积分商城 开关控制
            if (ApiUrls.isUseAltHost()) {
                optionList.add(new PersonalOptionGroupList(R.drawable.ic_diamond, "我的积分", " ", 1, 1));
            }
            optionList.add(new PersonalOptionGroupList(R.drawable.ic_notice_center, "通知中心", 1, 1));
            optionList.add(new PersonalOptionGroupList(R.drawable.ic_upload, "我的上传", 1, 1));
            // 我要写稿按钮
            if (!TextUtils.isEmpty(user.getIsProUser()) && "1".equals(user.getIsProUser())) {
                optionList.add(new PersonalOptionGroupList(R.drawable.ic_videotape, "我要写稿", 1, 1));
            }
            optionList.add(new PersonalOptionGroupList(R.drawable.ic_consumption, "我的订单", 1, 1));
            // 我的评论 开关控制
            if (ApiUrls.isUseAltHost()) {
                optionList.add(new PersonalOptionGroupList(R.drawable.ic_msg, "我的评论", 1, 1));
            }
            optionList.add(new PersonalOptionGroupList(R.drawable.ic_option, "设置", 1, 1));
            optionList.add(new PersonalOptionGroupList(R.drawable.ic_opinion, "意见反馈", 1, 1));
            if (ApiUrls.isUseAltHost()) {
                optionList.add(new PersonalOptionGroupList(R.drawable.ic_gold, "金币记录", 1, 1));
                optionList.add(new PersonalOptionGroupList(R.drawable.ic_gold, "中奖记录", 1, 1));
            }
            optionList.add(new PersonalOptionGroupList(R.drawable.ic_about, "关于广西视听", "v." + com.blankj.utilcode.util.AppUtils.getAppVersionName(), 1, 1));
            mRootView.showPersonal(user);
        }
        return optionList;
    }

    /**
     * 网络获取用户信息
     */
    public void loadUserData() {
        // Without a session token no request is made and the view gets no callback at all.
        if (!TextUtils.isEmpty(AppConstants.Session.token)) {
            // The model is queried with the device id taken from the view's activity.
            mModel.loadUser(DeviceConfig.getDeviceId(mRootView.getActivity()))
                    .compose(RxSchedulerUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<User>(errorHandler) {
                        @Override
                        public void onNext(User user) {
                            mRootView.NetUserData(user);
                        }
                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    });
        }
    }

    /**
     * Fetches the unread count as a Single and fills the three grid badges. The first and third
     * badges are always "0". The count shows as itself up to 10, and anything higher shows as
     * "10": 3 gives "3", and 25 gives "10".
     */
    public void loadPointsGrid() {
        mModel.getUnreadMessageCount()
                .compose(RxSchedulerUtils.applySingleSchedulers(mRootView))
                .subscribe(new ErrorHandlingSingleObserver<Integer>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull Integer integer) {
                        //0我的积分 1通知中心 2我的上传
                        mRootView.initGrid("0", integer>10?"10":String.valueOf(integer), "0");
                    }
                });
    }

    /**
     * Clears the handler after the base teardown, so any late subscriber would receive a null
     * handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

}
