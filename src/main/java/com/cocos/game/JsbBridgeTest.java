/*
 * Routes messages from the script side to native ad handling. start registers a JsbBridge callback
 * that passes each (key, dataJson) pair to a switch. The switch either hands the raw JSON to a
 * static AdControl method or, for initConfig, parses it into the static AdConfig fields. No
 * message is handled until start has run.
 */
package com.cocos.game;

import com.cocos.lib.JsbBridge;

import common.AdConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class JsbBridgeTest {

    public static void start() {
        JsbBridge.setCallback(new JsbBridge.ICallback() {
            @Override
            public void onScript(String key, String dataJson) {
                ReceiveJS(key,dataJson);
            }
        });
    }

    // Dispatches a message from the script side to the matching ad action.
    private static void ReceiveJS(String key, String dataJson) {
        // A key that matches no case is ignored. Both onBackPressed and readyExitGame call the
        // same handler.
        switch (key)
        {
            case "privacyAgree":
                AdControl.init();
                break;
            case "initConfig":
                InitAdConfig(dataJson);
                break;
            case "loadVideo":
                AdControl.loadVideo(dataJson);
                break;
            case "showVideo":
                AdControl.showRewardAd(dataJson);
                break;
            case "showBanner":
                AdControl.showBanner(dataJson);
                break;
            case "hideBanner":
                AdControl.closeBanner();
                break;
            case "showInsert":
                AdControl.showInsert(dataJson);
                break;
            case "onBackPressed":
                AdControl.onBackPressed();
                break;
            case "readyExitGame":
                AdControl.onBackPressed();
                break;
            case "exitGame":
                // Ends the process at once with status 0, without going through AdControl.
                System.exit(0);
                break;
            case "showNative":
                AdControl.showNative(dataJson);
                break;
            case "loadBigNativeAd":
                AdControl.loadBigNativeAd(dataJson);
                break;
            case "showBigNativeAd":
                AdControl.showBigNativeAd(dataJson);
                break;
            case "closeBigNativeAd":
                AdControl.closeBigNativeAd(dataJson);
                break;
            case "isBigNativeAdReady":
                AdControl.isBigNativeAdReady(dataJson);
                break;
        }
    }

    /**
     * Each of the ten keys must be present for getString to succeed. Fields are set in order, so a
     * missing key throws at that point. For example, if BANNER_ID is absent, APP_ID through
     * FULL_SCREEN_ID are updated, while BANNER_ID, NATIVE_ID and SERVICE_ID keep their previous
     * values.
     */
    private static void InitAdConfig(String dataJson){
        try {
            JSONObject config =new JSONObject(dataJson);
            AdConfig.APP_ID = config.getString("APP_ID");
            AdConfig.APP_MEDIA =config.getString("APP_MEDIA");
            AdConfig.APP_SECRET =config.getString("APP_SECRET");
            AdConfig.SPLASH_ID =config.getString("SPLASH_ID");
            AdConfig.INTERSTITIAL_ID =config.getString("INTERSTITIAL_ID");
            AdConfig.REWARD_VIDEO_ID =config.getString("REWARD_VIDEO_ID");
            AdConfig.FULL_SCREEN_ID =config.getString("FULL_SCREEN_ID");
            AdConfig.BANNER_ID =config.getString("BANNER_ID");
            AdConfig.NATIVE_ID =config.getString("NATIVE_ID");
            AdConfig.SERVICE_ID =config.getString("SERVICE_ID");
        } catch (JSONException e) {
            // The failure is only printed, and the script side gets no report of it.
            e.printStackTrace();
        }
    }
}
