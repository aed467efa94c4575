/*
 * Sets a LaunchPageActivity's article field from the Parcelable extra stored under the key Article
 * in its starting Intent, leaving it null when that extra is absent.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorberex.beautifultv.mvp.model.entity.Article;

public class LaunchPageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a LaunchPageActivity or the cast throws.
    LaunchPageActivity substitute = (LaunchPageActivity)target;
    substitute.article = (Article) substitute.getIntent().getParcelableExtra("Article");
  }
}
