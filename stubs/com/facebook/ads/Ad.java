// Stand-in for com.facebook.ads.Ad (Facebook Audience Network SDK): what every FB ad is.
package com.facebook.ads;

public interface Ad {
}
