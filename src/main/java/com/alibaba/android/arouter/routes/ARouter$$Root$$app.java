/*
 * Registers the single route group with ARouter: the key "gxtv" points to ARouter$$Group$$gxtv,
 * whose loadInto supplies the paths.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * ARouter's root table of the app, written by hand (no annotation processor in this build): the
 * one route group "gxtv" of the @Route paths.
 */
public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        // This key must equal the first path segment of every route in that group class.
        routes.put("gxtv", ARouter$$Group$$gxtv.class);
    }
}
