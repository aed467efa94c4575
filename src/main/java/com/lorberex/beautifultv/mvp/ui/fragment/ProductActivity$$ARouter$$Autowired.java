/*
 * Fills ProductActivity's productUrl from the "url" extra of the launching intent when
 * ARouter.inject runs on the activity.
 */
package com.lorberex.beautifultv.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ProductActivity$$ARouter$$Autowired implements ISyringe {
        private SerializationService serializationService;

@Override
public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ProductActivity substitute = (ProductActivity) target;
        // Stays null when the intent has no "url" extra.
        substitute.productUrl = substitute.getIntent().getStringExtra("url");
        }
        }
