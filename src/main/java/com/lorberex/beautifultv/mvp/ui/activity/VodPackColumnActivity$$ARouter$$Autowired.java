/*
 * Reads the "article" Parcelable extra from the launching Intent into the article field of a
 * VodPackColumnActivity when ARouter injects it.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorberex.beautifultv.mvp.model.entity.Article;

public class VodPackColumnActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VodPackColumnActivity substitute = (VodPackColumnActivity)target;
    // Without that extra, article stays null, and the activity dereferences it when it loads the
    // pack.
    substitute.article = substitute.getIntent().getParcelableExtra("article");
  }
}
