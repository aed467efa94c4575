/*
 * Fills the url, title and article fields of an H5WebViewActivity from its starting Intent's
 * extras under the keys Url, Title and mArticle; missing extras leave the fields null.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorberex.beautifultv.mvp.model.entity.Article;

public class H5WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws for any target that is not an H5WebViewActivity.
    H5WebViewActivity substitute = (H5WebViewActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("Url");
    substitute.title = substitute.getIntent().getStringExtra("Title");
    substitute.article = (Article) substitute.getIntent().getParcelableExtra("mArticle");
  }
}
