/*
 * When ARouter injects a PayOrderActivity, copies the string extras "id", "orderType" and
 * "objType" from its launch intent into its public fields. A missing extra leaves its field null.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayOrderActivity substitute = (PayOrderActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("id");
    substitute.orderType = substitute.getIntent().getStringExtra("orderType");
    substitute.objType = substitute.getIntent().getStringExtra("objType");
  }
}
