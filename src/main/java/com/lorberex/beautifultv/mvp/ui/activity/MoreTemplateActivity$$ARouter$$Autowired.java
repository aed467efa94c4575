/*
 * Copies nine string extras from the intent into MoreTemplateActivity's public fields, each read
 * under the key named in its Autowired annotation. isDept is read as a string too, so the activity
 * tests it as text, for example against "1". Any extra missing from the intent leaves its field
 * null.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MoreTemplateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MoreTemplateActivity substitute = (MoreTemplateActivity)target;
    substitute.objId = substitute.getIntent().getStringExtra("objId");
    substitute.pageId = substitute.getIntent().getStringExtra("pageId");
    substitute.templateId = substitute.getIntent().getStringExtra("templateId");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.deptId = substitute.getIntent().getStringExtra("deptId");
    substitute.platformId = substitute.getIntent().getStringExtra("platformId");
    substitute.shareImg = substitute.getIntent().getStringExtra("shareImg");
    substitute.description = substitute.getIntent().getStringExtra("description");
    substitute.isDept = substitute.getIntent().getStringExtra("isDept");
  }
}
