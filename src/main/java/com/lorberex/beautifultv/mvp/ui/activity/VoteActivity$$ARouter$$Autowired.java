/*
 * Copies the Parcelable intent extra keyed "Article" into VoteActivity.article when ARouter
 * injects that activity, and looks up ARouter's SerializationService.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.lorberex.beautifultv.mvp.model.entity.Article;

import com.alibaba.android.arouter.launcher.ARouter;

public class VoteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VoteActivity substitute = (VoteActivity)target;
    // A missing extra leaves article null.
    substitute.article = (Article) substitute.getIntent().getParcelableExtra("Article");
  }
}
