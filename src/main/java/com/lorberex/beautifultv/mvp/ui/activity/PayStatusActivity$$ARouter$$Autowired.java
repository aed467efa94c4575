/*
 * Copies route extras from the launching Intent into a PayStatusActivity's public fields when
 * ARouter injects it: the "Status" int into status and the "OrderType" string into orderType.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayStatusActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayStatusActivity substitute = (PayStatusActivity)target;
    // A missing "Status" extra keeps the field's current value, which is 0 for a fresh activity,
    // and the activity reads 0 as success.
    substitute.status = substitute.getIntent().getIntExtra("Status", substitute.status);
    substitute.orderType = substitute.getIntent().getStringExtra("OrderType");
  }
}
