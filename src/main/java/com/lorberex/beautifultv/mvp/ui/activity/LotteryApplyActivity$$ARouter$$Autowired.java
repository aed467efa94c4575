/*
 * Sets the detail field of a LotteryApplyActivity from the "detail" Parcelable extra when ARouter
 * injects it.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LotteryApplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LotteryApplyActivity substitute = (LotteryApplyActivity)target;
    // There is no fallback value: a missing extra makes detail null.
    substitute.detail = substitute.getIntent().getParcelableExtra("detail");
  }
}
