// Stand-in for AMap (services.weather.LocalWeatherForecastResult): the answer of a forecast search.
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
}
