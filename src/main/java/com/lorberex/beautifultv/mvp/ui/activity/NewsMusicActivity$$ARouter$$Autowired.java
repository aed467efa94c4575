/*
 * Fills a NewsMusicActivity's routed fields from its launch Intent: the int extra "seek" goes into
 * seekPosition and the Parcelable extra "ItemsBean" goes into article, cast to Article.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorberex.beautifultv.mvp.model.entity.Article;

public class NewsMusicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsMusicActivity substitute = (NewsMusicActivity)target;
    // If the Intent has no "seek" extra, seekPosition keeps the value it already holds, which is 0
    // for a new activity.
    substitute.seekPosition = substitute.getIntent().getIntExtra("seek", substitute.seekPosition);
    substitute.article = (Article)substitute.getIntent().getParcelableExtra("ItemsBean");
  }
}
