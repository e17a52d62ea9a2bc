/*
 * Drives the script-message path end to end. Each test feeds newline-separated "key payload" lines
 * to the stub bridge's main through a replaced System.in, then compares everything printed to
 * System.out. That output holds both the ad service's load, show and hide lines and the toScript
 * replies. Before each test, every id is set to its own key name and privacy is agreed, so
 * expected output can name ids such as BANNER_ID directly.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;

import com.cocos.lib.JsbBridge;
import common.AdConfig;
import java.io.*;
import org.json.JSONObject;
import org.junit.*;

public class ScriptMessagesTest {

    static final String[] KEYS = {"APP_ID", "APP_MEDIA", "APP_SECRET", "SPLASH_ID",
        "INTERSTITIAL_ID", "REWARD_VIDEO_ID", "FULL_SCREEN_ID", "BANNER_ID", "NATIVE_ID", "SERVICE_ID"};

    static String send(String lines) {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(printed));
        JsbBridge.main(null);
        return printed.toString();
    }

    @Before
    public void agree() throws Exception {
        initConfig("", null);
    }

    static void initConfig(String suffix, String missing) throws Exception {
        JSONObject ids = new JSONObject();
        for (String key : KEYS) {
            ids.put(key, key + suffix);
        }
        ids.remove(missing);
        send("initConfig " + ids + "\nprivacyAgree");
    }

    @Test
    public void initConfigSetsEachFieldUntilAMissingKey() throws Exception {
        initConfig("2", "SPLASH_ID");
        for (int i = 0; i < KEYS.length; i++) {
            // With suffix 2 and SPLASH_ID removed, only the three keys before SPLASH_ID are
            // expected to read APP_ID2 and so on. The rest are expected to keep the values set by
            // agree.
            assertEquals(KEYS[i] + (i < 3 ? "2" : ""), AdConfig.class.getField(KEYS[i]).get(null));
        }
    }

    @Test
    public void rewardVideoIsEarnedOncePerLoad() {
        // The first showVideo gets false with no show line because nothing is loaded. The last one
        // also gets false because the earlier show used up the load.
        assertEquals("toScript showVideo false\nload REWARD_VIDEO_ID\nshow REWARD_VIDEO_ID\n"
                + "toScript showVideo true\ntoScript showVideo false\n",
            send("showVideo\nloadVideo\nshowVideo\nshowVideo"));
    }

    @Test
    public void adsShowWithTheirOwnIds() {
        // readyExitGame is expected to show the interstitial too, just like onBackPressed.
        assertEquals("show BANNER_ID\nhide BANNER_ID\nshow INTERSTITIAL_ID\nshow INTERSTITIAL_ID\n"
                + "show INTERSTITIAL_ID\nshow NATIVE_ID\n",
            send("showBanner\nhideBanner\nshowInsert\nonBackPressed\nreadyExitGame\nshowNative"));
    }

    @Test
    public void bigNativeAdIsReadyFromLoadUntilClose() {
        // The second showBigNativeAd prints nothing, because closing cleared the loaded flag.
        assertEquals("toScript isBigNativeAdReady false\nload NATIVE_ID\n"
                + "toScript isBigNativeAdReady true\nshow NATIVE_ID\nhide NATIVE_ID\n"
                + "toScript isBigNativeAdReady false\n",
            send("isBigNativeAdReady\nloadBigNativeAd\nisBigNativeAdReady\n"
                + "showBigNativeAd\ncloseBigNativeAd\nshowBigNativeAd\nisBigNativeAdReady"));
    }
}
