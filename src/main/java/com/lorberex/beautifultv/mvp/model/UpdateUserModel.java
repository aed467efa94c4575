/*
 * Handles the user profile: reading member info, uploading an image as multipart parts or a head
 * image as a Base64 string, checking a nickname and updating member fields. getUserInfo and both
 * uploads go through ResponseTransformer.handleResult. changeNickname and updateUserInfo return
 * the raw BaseResponse for the caller to inspect. The injected AppDatabase is not read by these
 * methods.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.UploadHead;
import com.lorberex.beautifultv.mvp.model.entity.UploadImage;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.jess.arms.mvp.BaseModel;

import app.api.ContentApi;
import app.api.MemberApi;
import app.common.helper.UploadBodyFactory;
import app.contract.UserInfoContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class UpdateUserModel extends BaseModel implements UserInfoContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;
    @Inject
    public AppDatabase database;

    @Inject
    public UpdateUserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<User> getUserInfo(String memberUUID) {
        // The first two arguments are fixed strings; only memberUUID varies.
        return mRepositoryManager.obtainRetrofitService(MemberApi.class)
                .getMemberInfo("0a509685ba1a11e884e55cf3fc49331c", "ef0aba4240a668bc5723c8f81157e611", memberUUID)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<UploadImage> uploadImage(String fileName, String typ,
                                               androidx.collection.ArrayMap<String, String> parms) {
        return mRepositoryManager.obtainRetrofitService(ContentApi.class)
                .uploadImage(UploadBodyFactory.buildUploadPartsWithParams(fileName, typ, parms))
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<UploadHead> uploadHead(String fileBase64Image){
        // The Base64 string is sent as given; any encoding is the caller's job.
        return mRepositoryManager.obtainRetrofitService(MemberApi.class)
                .uploadHeadImage(fileBase64Image)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<BaseResponse> changeNickname(String nickname) {
        // Sends the nickname to checkNickNameRegistered and returns its BaseResponse as it is.
        return mRepositoryManager.obtainRetrofitService(MemberApi.class)
                .checkNickNameRegistered(nickname);
    }

    @Override
    public Observable<BaseResponse> updateUserInfo(Map<String,String> map){
        // The whole map goes through as the member fields to update, without any check here.
        return mRepositoryManager.obtainRetrofitService(MemberApi.class)
                .updateMember(map);
    }
}
