/*
 * Copies five string extras from the launching intent into MoreActivity's public fields. Each
 * extra is read under the key named in the field's Autowired annotation. This runs when
 * MoreActivity calls the router's inject. Any extra the intent lacks leaves its field null,
 * because getStringExtra returns null for a missing key.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MoreActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if the target is not a MoreActivity.
    MoreActivity substitute = (MoreActivity)target;
    substitute.pageId = substitute.getIntent().getStringExtra("pageId");
    substitute.templateId = substitute.getIntent().getStringExtra("templateId");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.deptId = substitute.getIntent().getStringExtra("deptId");
    substitute.platformId = substitute.getIntent().getStringExtra("platformId");
  }
}
