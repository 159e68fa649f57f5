/*
 * Splash screen: starts loading an interstitial ad, then a worker thread advances the progress bar
 * for about four seconds, starts the home screen, shows the interstitial if it has loaded by then,
 * and finishes itself.
 */
package telroto.topsong.chart.album.dovecameronsong;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Cameronflash extends Activity {
    private ProgressBar progressBar;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.main_cameon_spalsh);
    interstitialAd = new InterstitialAd(this);
    AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
    interstitialAd.setAdUnitId(getString(R.string.iklan_inte));
    interstitialAd.loadAd(adRequest);
    interstitialAd.setAdListener(new AdListener(){
        public void onAdLoaded() {}
    });

        progressBar = findViewById(R.id.manggak);
        // Runs off the UI thread so the sleeps in doWork do not block it; finish is called from
        // this thread after startApp.
        new Thread(new Runnable() {
            public void run() {
                doWork();
                startApp();
                finish();
            }
        }).start();

    }

    private void doWork() {
        // Ten steps of 400 ms set progress to 0, 10, ..., 90, 4 s in all; the bar is never set to
        // 100.
        for (int progress=0; progress<100; progress+=10) {
            try {
                Thread.sleep(400);
                progressBar.setProgress(progress);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void startApp() {
        Intent intent = new Intent(Cameronflash.this, CameronMainHome.class);
        startActivity(intent);
        // isLoaded and show run on the UI thread; if the ad has not loaded within those four
        // seconds it is skipped.
        runOnUiThread(new Runnable() {
            public void run() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });
    }

}
