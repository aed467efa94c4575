/*
 * Declares an empty public class with no fields or methods.
 */
package com.lorberex.beautifultv.mvp.model.entity.proxy;

public class NewsVideoAsyncLoader {
}
