/*
 * Fills AtlasActivity's article from the Parcelable intent extra "BaseNews" when the router
 * injects into the activity; a missing extra leaves article null, and the cast assumes the extra
 * holds an Article.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.lorberex.beautifultv.mvp.model.entity.Article;

import com.alibaba.android.arouter.launcher.ARouter;

public class AtlasActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AtlasActivity substitute = (AtlasActivity)target;
    substitute.article = (Article) (substitute.getIntent().getParcelableExtra("BaseNews"));
  }
}
