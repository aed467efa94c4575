/*
 * Declares an empty class with no fields or methods.
 */
package com.lorberex.beautifultv.mvp.model.entity.proxy;

public class VodVideoProxy {
}
