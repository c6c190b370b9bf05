// Stand-in for com.facebook.ads.AdSettings (Facebook Audience Network SDK).
package com.facebook.ads;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class AdSettings {
    /** Device hashes that get test ads. */
    public static final Set<String> testDevices = new CopyOnWriteArraySet<>();

    public static void addTestDevice(String deviceIdHash) {
        if (deviceIdHash != null) {
            testDevices.add(deviceIdHash);
        }
    }
}
