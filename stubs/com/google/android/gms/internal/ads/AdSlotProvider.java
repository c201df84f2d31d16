// Stand-in for an ads SDK provider: gives an ad slot.
package com.google.android.gms.internal.ads;

public interface AdSlotProvider {
    AdSlot provideAd();
}
