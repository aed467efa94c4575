/*
 * Holds the two provider payloads of one order: the WeChat request fields as an object and the
 * Alipay order as one opaque string, both with setters so either can be filled.
 */
package com.lorberex.beautifultv.mvp.model.entity;

/**
 * A payment order as the pay providers need it: WeChat's request fields or Alipay's order string.
 */
public class Pay {

    private WeChatPay weChatPay;
    private String aliPay;

    public WeChatPay getWeChatPay() {
        return weChatPay;
    }

    public void setWeChatPay(WeChatPay weChatPay) {
        this.weChatPay = weChatPay;
    }

    public String getAliPay() {
        return aliPay;
    }

    public void setAliPay(String aliPay) {
        this.aliPay = aliPay;
    }

    /** The fields of a WeChat pay request. */
    public static class WeChatPay {
        /**
         * All values stay strings, timeStamp included, and are only read back; the server-made
         * sign is computed over the other values, so altering any of them makes the request fail
         * the provider's check.
         */
        private String appId;
        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
