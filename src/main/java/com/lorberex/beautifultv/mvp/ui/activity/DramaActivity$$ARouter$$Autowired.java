/*
 * When ARouter injects the activity, this copies the launching intent's int extra "seek" into
 * DramaActivity.seekPosition, and the field keeps its current value when the extra is absent.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DramaActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DramaActivity substitute = (DramaActivity)target;
    substitute.seekPosition = substitute.getIntent().getIntExtra("seek", substitute.seekPosition);
  }
}
