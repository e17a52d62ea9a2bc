/*
 * Static entry points start the ad service and then load, show or hide each ad by its AdConfig id.
 * Reward and readiness results go back to the script through JsbBridge. Two flags remember whether
 * a reward video and a big native ad are loaded, so a show or a ready check only succeeds after a
 * load call.
 */
package com.cocos.game;

import static adnet.AdService.*;
import static common.AdConfig.*;

import adnet.AdService;

import com.cocos.lib.JsbBridge;

/** Runs the ads that the script asks for, with the ids of AdConfig. */
public class AdControl {

    /**
     * Each flag holds the result of the last load. It is cleared once the video is shown or the
     * big native ad is closed.
     */
    private static boolean videoLoaded, bigNativeLoaded;

    public static void init() { AdService.init(APP_ID, APP_MEDIA, APP_SECRET); }

    public static void loadVideo(String dataJson) { videoLoaded = load(REWARD_VIDEO_ID); }

    public static void showRewardAd(String dataJson) {
        // Without a loaded video, show is not called and the script gets false. Clearing the flag
        // makes one load earn at most one reward.
        boolean earned = videoLoaded && show(REWARD_VIDEO_ID);
        videoLoaded = false;
        JsbBridge.sendToScript("showVideo", String.valueOf(earned));
    }

    public static void showBanner(String dataJson) { show(BANNER_ID); }
    public static void closeBanner() { hide(BANNER_ID); }
    public static void showInsert(String dataJson) { show(INTERSTITIAL_ID); }
    public static void onBackPressed() { showInsert(null); }
    public static void showNative(String dataJson) { show(NATIVE_ID); }

    public static void loadBigNativeAd(String dataJson) { bigNativeLoaded = load(NATIVE_ID); }

    public static void showBigNativeAd(String dataJson) {
        if (bigNativeLoaded) show(NATIVE_ID);
    }

    public static void closeBigNativeAd(String dataJson) {
        hide(NATIVE_ID);
        bigNativeLoaded = false;
    }

    public static void isBigNativeAdReady(String dataJson) {
        JsbBridge.sendToScript("isBigNativeAdReady", String.valueOf(bigNativeLoaded));
    }
}
