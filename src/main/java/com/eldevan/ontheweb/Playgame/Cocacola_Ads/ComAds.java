/*
 * Holds static lists and strings shared across screens for the life of the process; SplashActivity
 * reads crossPlatformData to choose its next screen.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Ads;

import java.util.ArrayList;
import java.util.List;

public class ComAds {
    public static List<CrossPlatformDatum> crossPlatformData = new ArrayList<>();
    public static List<CrossPlatformDatum> sdkAdData = new ArrayList<>();
    public static String CF = "", CURL = "";
}
