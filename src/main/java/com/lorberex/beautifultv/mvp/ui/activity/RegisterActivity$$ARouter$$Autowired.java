/*
 * Copies the launching intent's extras into a RegisterActivity's routed fields when ARouter
 * injects it. The serialization service it looks up is not used by these three fields.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterActivity substitute = (RegisterActivity)target;
    // An absent "type" extra keeps the field's current value. An absent "uid" or "nickName" extra
    // sets that field to null.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.uid = substitute.getIntent().getStringExtra("uid");
    substitute.nickName = substitute.getIntent().getStringExtra("nickName");
  }
}
