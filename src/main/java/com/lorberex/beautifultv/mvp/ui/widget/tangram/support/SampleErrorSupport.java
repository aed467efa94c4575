/*
 * Passes Tangram errors straight to InternalErrorSupport's onError with the same code, message and
 * extra parameters, adding nothing.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram.support;

import com.tmall.wireless.tangram.support.InternalErrorSupport;

import java.util.Map;

public class SampleErrorSupport extends InternalErrorSupport {

    @Override
    public void onError(int errorCode, String errorMsg, Map<String, Object> extraParams) {
        super.onError(errorCode, errorMsg, extraParams);
    }
}
