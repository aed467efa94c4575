/*
 * Runs a prize-claim form for the LotteryDetail supplied through ARouter. It shows the gift name
 * and pre-fills the contact, phone and address fields when any of them is saved. Text watchers
 * copy each edit back into detail and enable submit only when all three values are non-empty.
 * Submit checks the fields again, including the mobile number format, then calls
 * presenter.applyLottery; setResponse closes the screen on code 0 or shows the server's message.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.LotteryDetail;
import com.lorberex.beautifultv.mvp.presenter.LotteryApplyPresenter;
import com.blankj.utilcode.util.ToastUtils;

import app.databinding.ActivityLotteryApplyBinding;
import app.di.component.DaggerLotteryApplyComponent;
import app.contract.LotteryApplyContract;
import com.blankj.utilcode.util.RegexUtils;
import com.jess.arms.utils.Preconditions;

@Route(path = "/gxtv/LotteryApply")
public class LotteryApplyActivity extends BaseActivity<ActivityLotteryApplyBinding, LotteryApplyPresenter>
        implements LotteryApplyContract.View2 {
    /**
     * Read in initData without a null check, so the screen depends on the launcher passing a
     * "detail" extra.
     */
    @Autowired(name = "detail")
    public LotteryDetail detail;
    /**
     * @param savedInstanceState if the activity is being re-created from
     *                           a previous saved state, this is the state.
     * @return 获取当前界面布局的id
     * @see android.app.Activity#setContentView(int)
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_lottery_apply;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        binding.mGiftName.setText("奖品："+ detail.getLotteryGiftName());
        // Starts disabled. The watchers below are attached after the prefill, so pre-filled text
        // alone does not enable submit. Even when all three values are already saved, the button
        // stays disabled until one field is edited.
        binding.mSubmit.setEnabled(false);
        // Only when all three saved values are empty does this count as a new claim with the
        // confirm label; any saved value switches the button to the edit label and fills all three
        // fields.
        if (TextUtils.isEmpty(detail.getLinkman())&&TextUtils.isEmpty(detail.getTel())&&TextUtils.isEmpty(detail.getAddress())) {
            binding.mSubmit.setText("确认领奖");
        } else {
            binding.mLinkman.setText(detail.getLinkman());
            binding.mTel.setText(detail.getTel());
            binding.mAddress.setText(detail.getAddress());
            binding.mSubmit.setText("修改");
        }
        binding.mLinkman.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the field's text in detail, using "" for empty. The other two fields are
                // read from detail rather than from their views, and the three watchers keep those
                // values in step.
                detail.setLinkman(TextUtils.isEmpty(s)?"":s.toString());
                binding.mSubmit.setEnabled(!TextUtils.isEmpty(s)&&!TextUtils.isEmpty(detail.getTel())&&!TextUtils.isEmpty(detail.getAddress()));
            }
        });
        binding.mTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Same rule as the contact watcher, applied to the phone number.
                detail.setTel(TextUtils.isEmpty(s)?"":s.toString());
                binding.mSubmit.setEnabled(!TextUtils.isEmpty(s)&&!TextUtils.isEmpty(detail.getLinkman())&&!TextUtils.isEmpty(detail.getAddress()));
            }
        });
        binding.mAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Same rule as the contact watcher, applied to the address.
                detail.setAddress(TextUtils.isEmpty(s)?"":s.toString());
                binding.mSubmit.setEnabled(!TextUtils.isEmpty(s)&&!TextUtils.isEmpty(detail.getTel())&&!TextUtils.isEmpty(detail.getLinkman()));
            }
        });
        // Checks run in order: name, phone, phone format, address. The first failure shows a toast
        // and stops the submit.
        binding.mSubmit.setOnClickListener(onClickConsumer -> {
            if (TextUtils.isEmpty(binding.mLinkman.getText())) {
                ToastUtils.showShort("请填写收件人名称");
                return;
            }
            if (TextUtils.isEmpty(binding.mTel.getText())) {
                ToastUtils.showShort("请填写中奖人手机号码");
                return;
            }
            // Only format is checked here; an empty phone is caught by the check above.
            if (!RegexUtils.isMobileSimple(binding.mTel.getText())) {
                ToastUtils.showShort("请填写正确的手机号码");
                return;
            }
            if (TextUtils.isEmpty(binding.mAddress.getText())) {
                ToastUtils.showShort("请填写邮寄地址");
                return;
            }

            // Sends the values held in detail, which the watchers keep equal to the visible text
            // after every edit.
            presenter.applyLottery( detail.getId(),
                     detail.getLinkman(), detail.getTel(),
                     detail.getAddress() );
        });
    }
    /**
     * @param intent
     * @desc 指定跳转界面而不finish掉当前界面
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void setResponse(BaseResponse response) {
        // Code 0 counts as success and closes the form; any other code leaves the form open with
        // the server message shown.
        if (response.getCode() == 0) {
            ToastUtils.showShort("申请领奖成功");
            killMyself();
        } else {
            ToastUtils.showShort(response.getMessage());
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

        DaggerLotteryApplyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        // ARouter fills detail from the launching Intent after Dagger injection.
        ARouter.getInstance().inject(this);

    }

    /**
     * No loading indicator is shown or hidden on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * @param message 消息内容,不能为 {@code null}
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Shows messages as a snackbar through ArmsUtils instead of a dialog.
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }
}
