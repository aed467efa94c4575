/*
 * Copies the route extras vodPackJson, dramaSeriesId and frontPage from the target's launching
 * Intent into the same-named public fields of VodPackContentActivity when inject is called. Any
 * other target type makes the cast throw.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VodPackContentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VodPackContentActivity substitute = (VodPackContentActivity)target;
    substitute.vodPackJson = substitute.getIntent().getStringExtra("vodPackJson");
    substitute.dramaSeriesId = substitute.getIntent().getStringExtra("dramaSeriesId");
    substitute.frontPage = substitute.getIntent().getStringExtra("frontPage");
  }
}
