// Stand-in for the ad SDK's listener of ad events; only the event the app handles.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
