/*
 * Copies the "request" int extra from the launching Intent into the request field of a
 * LoginActivity when ARouter injects it.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    // The field's current value is the fallback, so a missing extra leaves request unchanged.
    substitute.request = substitute.getIntent().getIntExtra("request", substitute.request);
  }
}
