/** Stand-in for the AdMob SDK's RewardItem (the real SDK can't be had here). */
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
