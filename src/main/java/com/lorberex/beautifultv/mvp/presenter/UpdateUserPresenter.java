/*
 * Updates the user's nickname, avatar path or both, and then reloads the user. The update request
 * carries only the fields that were given, plus the user id. On success it fetches the user again
 * by device id, stores the result through `UserManageObserver` and closes the screen. With neither
 * field given, the screen closes without a request. A failure with a message shows that message as
 * a hint instead of closing.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.text.TextUtils;

import androidx.collection.SimpleArrayMap;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.jess.arms.mvp.BasePresenter;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import app.common.helper.RxSchedulerUtils;
import app.contract.UserInfoContract;
import com.jess.arms.di.scope.ActivityScope;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class UpdateUserPresenter extends BasePresenter<UserInfoContract.Model, UserInfoContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public UserManageObserver userManageObserver;

    /**
     * The error handler is both injected as a field and passed here. The constructor assignment
     * makes it available right after construction.
     */
    @Inject
    public UpdateUserPresenter(UserInfoContract.Model model, UserInfoContract.View2 rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.errorHandler = errorHandler;
    }

    public void updateUserInfo(User user, String filePath, String nickName) {
        Map<String, String> params = new HashMap<>();
        params.put("id", user.getId());
        Timber.d("filePath:%s", filePath);
        SimpleArrayMap headers = new androidx.collection.ArrayMap<>();
        headers.put("imageType", "1");
        headers.put("needWater", "false");
        headers.put("thumb", "false");
        Observable<User> observable = null;
        // Each branch puts only the non-empty fields into `params`, so the server is asked to
        // change just those fields.
        if (!TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(filePath)) {
            params.put("nickName", nickName);
            params.put("headPic", filePath);
            // `handleResultNoData` processes the update response before `flatMap` replaces it with
            // a fresh user fetch. The stored user therefore reflects the server's state after the
            // update.
            observable = mModel.updateUserInfo(params)
                    .compose(ResponseTransformer.handleResultNoData())
                    .flatMap(response -> fetchAfterBothUpdate(response));
        } else if (TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(filePath)) {
            params.put("headPic", filePath);
            observable = mModel.updateUserInfo(params)
                    .compose(ResponseTransformer.handleResultNoData())
                    .flatMap(response -> fetchAfterHeadPicUpdate(response));
        } else if (!TextUtils.isEmpty(nickName) && TextUtils.isEmpty(filePath)) {
            params.put("nickName", nickName);
            observable = mModel.updateUserInfo(params)
                    .compose(ResponseTransformer.handleResultNoData())
                    .flatMap(response -> fetchAfterNickNameUpdate(response));
        } else {
            // Nothing to change, so the screen closes at once and `observable` stays null.
            mRootView.killMyself();
        }

        if (observable != null) {
            observable.subscribeOn(Schedulers.io())
                    .compose(RxSchedulerUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<User>(errorHandler) {
                        @Override
                        public void onNext(User user) {
                            userManageObserver.refreshUser(user);
                            mRootView.killMyself();
                        }

                        @Override
                        public void onError(Throwable t) {
                            if (!TextUtils.isEmpty(t.getMessage())) {
                                mRootView.setHint(t.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * Ignores the update response and reloads the user by the device id of the view's activity.
     * The other two fetch helpers below do the same.
     */
    private ObservableSource fetchAfterBothUpdate(BaseResponse updateUserInfoResponse) throws Exception {
        return mModel.getUserInfo(DeviceConfig.getDeviceId(mRootView.getActivity()));
    }


    private ObservableSource fetchAfterHeadPicUpdate(BaseResponse headPicUpdateResponse) throws Exception {
        return mModel.getUserInfo(DeviceConfig.getDeviceId(mRootView.getActivity()));
    }


    private ObservableSource fetchAfterNickNameUpdate(BaseResponse nickNameUpdateResponse) throws Exception {
        return mModel.getUserInfo(DeviceConfig.getDeviceId(mRootView.getActivity()));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
