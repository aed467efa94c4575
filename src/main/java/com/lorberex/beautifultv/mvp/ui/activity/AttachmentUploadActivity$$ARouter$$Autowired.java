/*
 * Copies the "Title" string extra from the launching intent of the target AttachmentUploadActivity
 * into its title field. Before the cast, it also fetches ARouter's SerializationService into a
 * field.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AttachmentUploadActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AttachmentUploadActivity substitute = (AttachmentUploadActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("Title");
  }
}
