// Stand-in for AMap (services.geocoder.GeocodeResult): the answer of a geocoding.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
