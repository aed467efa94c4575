/*
 * Collects a feedback report made of a phone number, a description and an optional category chip.
 * Both text fields are checked locally before anything is sent. When every check passes, the
 * presenter receives a numeric category plus both texts. Otherwise each failing field shows an
 * error and focus moves to one of them. A lazily built loading dialog is the view's hook for
 * showing submit progress.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.presenter.FeedbackPresenter;
import com.blankj.utilcode.util.RegexUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.databinding.ActivityFeedbackBinding;
import app.di.component.DaggerFeedbackComponent;
import app.contract.ReportContract;

/////////////////////////////////////////////////////////////////////////////////////////////////
// 反馈
/////////////////////////////////////////////////////////////////////////////////////////////////
@Route(path = "/gxtv/Feedback")
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackPresenter>
        implements ReportContract.View2,
        View.OnClickListener {

    /**
     * Built on the first showLoading call and reused after that; hideLoading does nothing while it
     * is still null.
     */
    private QMUITipDialog loadingDialog;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Only the save button is wired up; validation and submission both start from its click.
        binding.mSave.setOnClickListener(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFeedbackComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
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
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在提交")
                    .create();
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.mSave) {
            submitFeedback();
        }
        // The click is reported to the analytics helper after it is handled, for any view routed
        // here, not only save.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 提交反馈
     */
    private void submitFeedback() {

        // Stale errors are cleared first, so a field fixed since the last attempt loses its
        // marker.
        binding.mPhone.setError(null);
        binding.mDescribe.setError(null);

        // focusView ends up as the last failing field checked, so when both fields fail, focus
        // goes to the description.
        View focusView = null;
        boolean cancel = false;

        if (TextUtils.isEmpty(binding.mPhone.getText())) {
            binding.mPhone.setError(getString(R.string.error_field_required));
            focusView = binding.mPhone;
            cancel = true;
        } else if (!RegexUtils.isMobileSimple(binding.mPhone.getText())) {
            binding.mPhone.setError(getString(R.string.error_invalid_email));
            focusView = binding.mPhone;
            cancel = true;
        }
        if (TextUtils.isEmpty(binding.mDescribe.getText())) {
            binding.mDescribe.setError(getString(R.string.error_field_required));
            focusView = binding.mDescribe;
            cancel = true;
        } else {
            // The description may be up to 500 characters: 500 passes, 501 fails.
            if (binding.mDescribe.getText().length() > 500) {
                binding.mDescribe.setError(getString(R.string.error_invalid_length));
                focusView = binding.mDescribe;
                cancel = true;
            }
        }
        // cancel is only set in the same branch that assigns focusView, so focusView is non-null
        // here.
        if (cancel) {
            focusView.requestFocus();
        } else {
            // Category code: 1 for the mCkbug chip, 2 for mCkqt, and 0 when no chip or any other
            // chip is checked.
            int feedbackType = 0;
            switch (binding.mCks.getCheckedChipId()) {
                case R.id.mCkbug:
                    feedbackType = 1;
                    break;
                case R.id.mCkqt:
                    feedbackType = 2;
                    break;
                default:
            }
            // Arguments go as type, description, phone, and this order must match the presenter's
            // parameters.
            presenter.submitFeedback(feedbackType,
                    binding.mDescribe.getText().toString(),
                    binding.mPhone.getText().toString());
        }
    }
}
