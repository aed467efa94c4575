package com.lorberex.beautifultv.mvp.ui.widget.tangram.support;

import f.e0.b.a.n.k_2;

import java.util.Map;

public class SampleErrorSupport extends k_2 {

    /**
     * Only forwards to super.onError and adds no handling of its own.
     */
    @Override
    public void onError(int errorCode, String errorMsg, Map<String, Object> extraParams) {
        super.onError(errorCode, errorMsg, extraParams);
    }
}
