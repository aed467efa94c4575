/*
 * Shows the result of a payment as a success or failure screen, chosen by the status route extra
 * (0 means success), and hands the outcome back to its caller as a result code. initData injects
 * the extras and then fills the top bar, texts, icon and button for the chosen outcome. The
 * top-bar back arrow, the action button and the back key all leave through finishWithResult, so
 * each of them sets a result before finishing.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.config.AppConstants;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.base.BaseActivity;
import app.databinding.ActivityPayStatusBinding;
import app.di.component.PayStatusComponentImpl;
import app.contract.PayStatusContract;
import com.lorberex.beautifultv.mvp.presenter.PayStatusPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * <pre>
 *     desc   : 支付状态
 * </pre>
 */
@Route(path = "/gxtv/PayStatus")
public class PayStatusActivity extends BaseActivity<ActivityPayStatusBinding, PayStatusPresenter> implements PayStatusContract.View2, View.OnClickListener {

    /**
     * Fills the success title's product label; ARouter copies it from the "OrderType" extra and
     * leaves it null when that extra is absent.
     */
    @Autowired(name = "OrderType")
    public String orderType;
    @Autowired(name = "Status")
    public int status;

    /**
     * Sets CODE_998 when status is 0 and CODE_997 for any other status, so the caller can tell the
     * two outcomes apart when this screen closes.
     */
    private void finishWithResult() {
        if (status == 0) {
            setResult(AppConstants.CODE_998);
            finish();
        } else {
            setResult(AppConstants.CODE_997);
            finish();
        }
    }

    private String orderTypeName() {
        String result = "";
        // orderType must be non-null here, because a switch on a null String throws
        // NullPointerException; this method is only reached on the success branch. An unrecognised
        // type yields "", which makes the title read "您已成功购买！".
        switch (orderType) {
            case "VIP":
                result = "VIP";
                break;
            case "VIDEO":
                result = "视频";
                break;
            case "TV_LIVE":
                result = "直播";
                break;
            case "VOD_DRAMASERIES":
                result = "剧集";
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_status;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before status is read; without it status stays 0 and the success screen would
        // always be shown.
        ARouter.getInstance().inject(this);
        //noinspection ConstantConditions
        QMUITopBar mTopbar = binding.bottomDivider;
        if (status == 0) {
            setTitle("支付成功");
            mTopbar.setTitle("支付成功");
            binding.messageText.setText("支付成功");
            binding.titleText.setText(String.format("您已成功购买%s！", orderTypeName()));
            binding.statusIcon.setImageResource(R.drawable.ic_pay_success);
            binding.actionButton.setText("返回首页");
        } else {
            setTitle("支付失败");
            mTopbar.setTitle("支付失败");
            binding.messageText.setText("支付失败");
            binding.titleText.setText("订单支付出现小问题，再试一次？");
            binding.statusIcon.setImageResource(R.drawable.ic_pay_failure);
            binding.actionButton.setText("重新支付");
        }
        // Both listeners are this activity, and onClick ignores which view was clicked, so the
        // back arrow and the action button behave the same way.
        mTopbar.addLeftBackImageButton().setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PayStatusComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onClick(View v) {
        finishWithResult();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning true on the BACK key-up skips the default back handling, so leaving with the
        // back key also sets the result code before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                finishWithResult();
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }
}
