/*
 * Fills MoreDeptActivity's adCode and disName from the intent's string extras of the same names
 * when that activity calls the router's inject. An absent extra leaves its field null.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MoreDeptActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MoreDeptActivity substitute = (MoreDeptActivity)target;
    substitute.adCode = substitute.getIntent().getStringExtra("adCode");
    substitute.disName = substitute.getIntent().getStringExtra("disName");
  }
}
