/*
 * Holds app-wide static values that any class can read or change. They include the path and Uri of
 * the last saved image, a selected index, the app name, the share text, the store links and the
 * font asset name.
 */
package com.belsatra.familydualphotoframe;

import android.net.Uri;

public class AppConstants {
    public static Uri savedFileUri=null;
    /**
     * The share listeners read this with new File(...), so it must be set before any share button
     * is tapped; a null path would make the File constructor throw.
     */
    public static String savedFilePath=null;
    public static int selectedIndex=0;
    public static String appName="Family Dual Photo Frame";
    public static String shareMessage="Hey! Check Out Family Dual Photo Frame;Family Photo Frames create new memories with your family.";
    public static String appStoreUrl ="https://play.google.com/store/apps/details?id=com.example.familydualphotoframe";
    public static String developerUrl ="https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en";
    public static String fontFileName ="ROBOTO-MEDIUM.TTF";
}
