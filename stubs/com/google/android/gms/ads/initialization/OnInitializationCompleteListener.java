/* Stand-in for Google Mobile Ads, which no registry here serves: it loads and shows no ad. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
