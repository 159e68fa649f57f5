/*
 * Shows the privacy policy page, whose address comes from the privacy string resource, in a
 * WebView with JavaScript on and zoom off, and loads an adaptive banner ad into its container.
 * onCreate configures the WebView before loading the page, then creates the AdView in code and
 * loads it through loadBanner and getAdSize.
 */
package telroto.topsong.chart.album.dovecameronsong;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class DoveCameronPrivacy extends AppCompatActivity {
    WebView dovecameronprivacy;
    FrameLayout adContainer;
    private AdView adView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dove_cameron_privacy);

        dovecameronprivacy = findViewById(R.id.cordview);
        dovecameronprivacy.getSettings().setJavaScriptEnabled(true);
        dovecameronprivacy.getSettings().setPluginState(WebSettings.PluginState.ON);
        dovecameronprivacy.getSettings().setSupportZoom(false);
        dovecameronprivacy.getSettings().setBuiltInZoomControls(false);
        dovecameronprivacy.getSettings().setSupportMultipleWindows(true);
        // Setting even an empty WebViewClient keeps links tapped in the page inside this WebView
        // instead of passing them to a browser app.
        dovecameronprivacy.setWebViewClient(new WebViewClient() {
        });

        // Loaded only after the settings and client above are in place, so the first page already
        // runs with JavaScript on.
        dovecameronprivacy.loadUrl(getString(R.string.privacy));

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adContainer = findViewById(R.id.ciew_ciew);

        // The ad unit id is set before loadBanner, whose loadAd needs it.
        adView = new AdView(DoveCameronPrivacy.this);
        adContainer.addView(adView);

        adView.setAdUnitId(getString(R.string.iklan_bane));
        loadBanner();
    }

    private void loadBanner(){
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        adView.setAdSize(getAdSize());
        adView.loadAd(adRequest);

    }

    /**
     * Width in dp is pixels divided by density with the fraction dropped, e.g. 1440 px at density
     * 3.5 gives 411.43, then 411.
     */
    private AdSize getAdSize(){
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }
}
