/*
 * Shared, mutable ids that AdControl reads on each call; null until set.
 */
package common;

public class AdConfig {
    public static String APP_ID, APP_MEDIA, APP_SECRET, SPLASH_ID, INTERSTITIAL_ID,
            REWARD_VIDEO_ID, FULL_SCREEN_ID, BANNER_ID, NATIVE_ID, SERVICE_ID;
}
