/*
 * Background service whose init sets up nothing beyond its base class.
 */
package com.lorberex.beautifultv.app.service;

import com.jess.arms.base.BaseService;

public class DemoService extends BaseService {

    @Override
    public void init() {
        //初始化 Service 中需要用到的资源
    }

}
