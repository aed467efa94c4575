/*
 * Shows one order to be paid and pays it by WeChat, Alipay or gold coins. initData reads the route
 * extras and asks the presenter for the order; setPayOrder stores it, fills the views and enables
 * the pay button. A click on the submit view sends the chosen payType to the presenter. The
 * presenter answers through pay, which hands off to the WeChat SDK, to an Alipay task on a
 * background thread, or to the gold-coin callback request. Results from the Alipay handler and
 * from PayResultEvent on EventBus both end in onPayCallback, which opens the pay-status screen or
 * shows a message.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.Pay;
import com.lorberex.beautifultv.mvp.model.entity.PayOrder;
import com.lorberex.beautifultv.mvp.presenter.PayOrderPresenter;
import com.lorberex.beautifultv.wxapi.WXPayEntryActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config.AppConstants;
import app.common.RouteNavigator;
import app.common.helper.PayResult;
import app.databinding.ActivityPayOrderBinding;
import app.di.component.DaggerPayOrderComponent;
import app.tv.core.event.PayResultEvent;
import app.contract.PayOrderContract;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import timber.log.Timber;

import java.util.Map;

import org.simple.eventbus.Subscriber;

@Route(path = "/gxtv/PayOrder")
public class PayOrderActivity extends BaseActivity<ActivityPayOrderBinding, PayOrderPresenter>
        implements PayOrderContract.View2, View.OnClickListener {

    private Handler uiHandler = new Handler();

    private QMUITipDialog payDialog;
    /**
     * Filled from intent extras by the generated ARouter injector when initData calls inject; each
     * field is null when its extra is absent.
     */
    @Autowired(name = "id")
    public String orderId;
    @Autowired(name = "orderType")
    public String orderType;
    @Autowired(name = "objType")
    public String objType;

    /**
     * Null until setPayOrder delivers it; submitOrder and the submit click dereference it, so both
     * require the order to have loaded first.
     */
    private PayOrder payOrder;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_order;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection has to come before the presenter request below, which passes the three
        // injected extras.
        ARouter.getInstance().inject(this);
        binding.layoutItem.setOnClickListener(this);
        binding.layoutFooter.setOnClickListener(this);
        binding.layoutAddress.setOnClickListener(this);
        // The pay button stays disabled until setUpView has an order to show.
        binding.buttonPay.setEnabled(false);
        binding.buttonPay.setOnClickListener(this);
        // With no order held yet, it is requested from the presenter and shown later through
        // setPayOrder.
        if (payOrder == null) {
            presenter.requestPayOrder(orderId, orderType, objType);
        } else {
            setUpView();
        }
    }

    /**
     * Gold-coin path: instead of calling a third-party SDK, asks the presenter to confirm the
     * order by its id and objType. An empty order id stops here with an error message.
     */
    private void submitOrder() {
        if (TextUtils.isEmpty(payOrder.getOrderId())) {
            showMessage("支付参数错误！");
            return;
        }
        presenter.requestVipPayCallback(payOrder.getOrderId(), objType);
    }

    /**
     * Builds a WeChat PayReq entirely from server-supplied fields and sends it to the WeChat app.
     * The app id is also stored in WXPayEntryActivity.appId so that class can read the same id.
     */
    private void payWeChat(@NonNull Pay pay) {
        if (pay.getWeChatPay() == null) {
            showMessage("支付参数错误！");
            return;
        }
        WXPayEntryActivity.appId = pay.getWeChatPay().getAppId();
        IWXAPI api = WXAPIFactory.createWXAPI(this, pay.getWeChatPay().getAppId());
        api.registerApp(pay.getWeChatPay().getAppId());
        PayReq req = new PayReq();
        req.appId = pay.getWeChatPay().getAppId();
        req.partnerId = pay.getWeChatPay().getPartnerId();
        req.prepayId = pay.getWeChatPay().getPrepayId();
        req.packageValue = pay.getWeChatPay().getPackageValue();
        req.nonceStr = pay.getWeChatPay().getNonceStr();
        req.timeStamp = pay.getWeChatPay().getTimeStamp();
        req.sign = pay.getWeChatPay().getSign();
        api.sendReq(req);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every returning activity result disables the pay button; only the pay request code
        // together with the pay result code passes the result back to the caller and closes this
        // screen.
        binding.buttonPay.setEnabled(false);
        if (requestCode == AppConstants.REQUEST_CODE_PAY && resultCode == AppConstants.RESULT_CODE_PAY) {
            setResult(resultCode);
            finish();
        }
    }

    /**
     * Does nothing without an order. Otherwise it loads the picture circle-cropped into iconArrow
     * and enables paying; for example, quantity 2 and price 9.9 show as "X2" and "￥9.9".
     */
    private void setUpView() {
        if (payOrder != null) {
            Glide.with(this)
                    .load(payOrder.getPic())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(binding.iconArrow);
            binding.textFreight.setText(payOrder.getName());
            binding.textDiscount.setText("X" + payOrder.getQuantity());
            binding.textPayable.setText("￥" + payOrder.getPrice());
            binding.buttonPay.setEnabled(true);
            binding.textPhone.setText(payOrder.getHydrangea());
            binding.textTotal.setText(payOrder.getTotalHydrangea());
        }
    }

    // 当前选中的支付方式
    private int payType = 1;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // payType codes are 1 for WeChat, 2 for Alipay and 3 for gold coins; the field starts at
        // 1.
        switch (v.getId()) {
            case R.id.mSave:
                // The button is disabled before any request is sent, so a second tap cannot send
                // another; hideLoading or onPayCallback enables it again.
                binding.buttonPay.setEnabled(false);
                // Gold coins skip the pay request and go straight to submitOrder. WeChat and
                // Alipay first request pay parameters, which come back through pay.
                if (payType == 3) {
                    this.submitOrder();
                } else {
                    presenter.requestPay(payOrder.getOrderId(), payType);
                }
                break;

            case R.id.mWxContainer: // 选中微信支付
                payType = 1;
                choosePayType();
                break;

            case R.id.mAlipayContainer: // 选中支付宝支付
                payType = 2;
                choosePayType();
                break;
            case R.id.mGoldContainer: // 选中金币支付
                payType = 3;
                choosePayType();
                break;
            default:
                break;
        }
        // Every click, whether it matched a case or not, is reported to the Sensors Data tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Three images show the selection: avatar marks Alipay (2), imageLogo marks WeChat (1) and
     * imageStatus marks gold (3). The selected one gets ic_checked and the others get
     * ic_checked_pay; any other payType value changes nothing.
     */
    public void choosePayType() {
        if (payType == 2) {
            binding.avatar.setImageResource(R.mipmap.ic_checked);
            binding.imageLogo.setImageResource(R.drawable.ic_checked_pay);
            binding.imageStatus.setImageResource(R.drawable.ic_checked_pay);
        } else if (payType == 1) {
            binding.avatar.setImageResource(R.drawable.ic_checked_pay);
            binding.imageLogo.setImageResource(R.mipmap.ic_checked);
            binding.imageStatus.setImageResource(R.drawable.ic_checked_pay);
        } else if (payType == 3) {
            binding.avatar.setImageResource(R.drawable.ic_checked_pay);
            binding.imageLogo.setImageResource(R.drawable.ic_checked_pay);
            binding.imageStatus.setImageResource(R.mipmap.ic_checked);
        }
    }

    private QMUITipDialog loadingDialog;

    @Override
    public void showLoading() {
        // Loading is shown only through the pay button's enabled state, with no dialog.
        binding.buttonPay.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        binding.buttonPay.setEnabled(true);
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
    public void payCallback(boolean success, String message) {
        // success becomes status 0 or -1 and is passed with orderType to the status screen;
        // message is not passed on.
        RouteNavigator.openPayStatus(success ? 0 : -1, orderType, this);
    }

    /**
     * 支付结果回调
     */
    @Subscriber
    public void onPayCallback(PayResultEvent event) {
        // Paying is re-enabled for every outcome before the branch. Codes 0 (success) and -1
        // (failure) open the status screen, -2 shows a cancel message, and any other code shows
        // event.message only if it is non-empty; for example, -99 with empty info shows nothing.
        binding.buttonPay.setEnabled(true);
        switch (event.code) {
            case 0:
                // 支付成功
                payCallback(true, event.message);
                break;
            case -1:
                // 支付失败
                payCallback(false, event.message);
                break;
            case -2:
                showMessage("支付已取消");
                break;
            default:
                if (!TextUtils.isEmpty(event.message)) {
                    showMessage(event.message);
                }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPayOrderComponent.builder()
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
    public void setPayOrder(PayOrder payOrder) {
        this.payOrder = payOrder;
        setUpView();
    }

    @Override
    public void pay(Pay pay, int payType) {
        if (payType == 2) {
            payV2(pay);
        } else if (payType == 1) {
            payWeChat(pay);
        } else if (payType == 3) {
            this.submitOrder();
        }
    }

    // 支付宝pay
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created while the activity is being built on the main thread, so Alipay results sent from
     * the pay thread are handled on the UI thread, where the views can be changed.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the raw Map that PayTask.payV2 returned on payV2's background
                    // thread.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        onPayCallback(new PayResultEvent(0, ""));
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // Status "6001" becomes code -1, which onPayCallback sends to the failure
                        // status screen; every other status that is not success becomes -99, so
                        // only its message, if any, is shown.
                        onPayCallback(new PayResultEvent(-1, resultInfo));
                    } else {
                        // 其他值视为支付失败
                        onPayCallback(new PayResultEvent(-99, resultInfo));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Static accessor used from the pay Runnable; it returns null once onDestroy has cleared
     * payHandler, and the Runnable then drops the result.
     */
    public static Handler getPayHandler(PayOrderActivity payOrderActivity) {
        return payOrderActivity.payHandler;
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow finishes, so it runs on a new thread, and the
     * result reaches the main thread through payHandler.
     */
    public void payV2(@NonNull Pay pay) {
        if (TextUtils.isEmpty(pay.getAliPay())) {
            showMessage("支付参数错误！");
            return;
        }
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayOrderActivity.this);
                Map<String, String> result = alipay.payV2(pay.getAliPay(), true);
                Timber.i("msp:%s", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                Handler handler = PayOrderActivity.getPayHandler(PayOrderActivity.this);
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs are dismissed and both handlers nulled here; a pay thread that finishes
        // afterwards gets null from getPayHandler and sends nothing.
        uiHandler.removeCallbacks(null);
        uiHandler = null;
        if (payDialog != null) {
            payDialog.dismiss();
        }
        payDialog = null;
        payHandler.removeCallbacks(null);
        payHandler = null;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
}
