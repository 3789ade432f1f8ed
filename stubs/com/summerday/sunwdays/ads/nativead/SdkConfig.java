/*
 * Plain stand-in for the ad SDK's settings (an ad service, not rebuilt here).
 */
package com.summerday.sunwdays.ads.nativead;

public class SdkConfig {

    /** Seconds after which a shown native ad is reloaded, as text. */
    public static String getNativeRefreshSeconds() {
        return "30";
    }
}
