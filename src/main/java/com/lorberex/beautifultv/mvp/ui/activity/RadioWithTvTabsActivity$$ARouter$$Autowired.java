/*
 * Copies route extras from the launching Intent into a RadioWithTvTabsActivity's public fields
 * when ARouter injects it: the int "liveMethod" and the parcelables "Channel" and "article".
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RadioWithTvTabsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RadioWithTvTabsActivity substitute = (RadioWithTvTabsActivity)target;
    // An absent "liveMethod" keeps the field's current value; the two parcelable fields become
    // null when their extras are missing.
    substitute.liveMethod = substitute.getIntent().getIntExtra("liveMethod", substitute.liveMethod);
    substitute.channel = substitute.getIntent().getParcelableExtra("Channel");
    substitute.article = substitute.getIntent().getParcelableExtra("article");
  }
}
