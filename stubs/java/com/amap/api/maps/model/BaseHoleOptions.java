// Stand-in for AMap (maps.model.BaseHoleOptions): a hole cut out of a polygon.
package com.amap.api.maps.model;

public abstract class BaseHoleOptions {
}
