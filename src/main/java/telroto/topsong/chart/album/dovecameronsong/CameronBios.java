/*
 * Shows a biography screen: text read once from the bundled asset text.txt into a TextView, three
 * image buttons that each start another activity, and an adaptive banner ad. onCreate wires the
 * buttons, fills the text, then builds the AdView in code, puts it in its container and loads it
 * through loadBanner, which sizes it with getAdSize.
 */
package telroto.topsong.chart.album.dovecameronsong;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import telroto.topsong.chart.album.dovecameronsong.musicplayers.DoveMusicPlayers;

import java.io.IOException;
import java.io.InputStream;

public class CameronBios extends AppCompatActivity{
    FrameLayout adContainer;
    TextView biostext;
    ImageButton buttonlyrics, buttonplayers, buttonprivacy;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cameron_main_bios);
        buttonlyrics = findViewById(R.id.klik7);
        buttonplayers = findViewById(R.id.klik8);
        buttonprivacy = findViewById(R.id.klik9);

        buttonlyrics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CameronBios.this, CameronLyrics.class);
                startActivity(intent);
            }
        });

        buttonplayers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CameronBios.this, DoveMusicPlayers.class);
                startActivity(intent);
            }
        });

        buttonprivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CameronBios.this, DoveCameronPrivacy.class);
                startActivity(intent);
            }
        });

        biostext = findViewById(R.id.text);
        // Must follow the findViewById above, since loadDataFromAsset writes into biostext.
        loadDataFromAsset();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adContainer = findViewById(R.id.ciew_ciew);

        // The banner is created in code so its size can be computed from the screen at run time;
        // setAdUnitId comes before loadBanner because loadBanner ends in loadAd.
        adView = new AdView(CameronBios.this);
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
     * Converts the display width from pixels to density-independent pixels, the unit the adaptive
     * size expects: 1080 px at density 2.625 gives 411.43, cut to 411 by the int cast. The SDK
     * then picks a banner height for that width in the current orientation.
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
    public void loadDataFromAsset() {
        try
        {
            // Sizes the buffer from available() and fills it with one read, then decodes the bytes
            // with the platform default charset, UTF-8 on Android.
            InputStream is = getAssets().open("text.txt");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            biostext.setText(new String(buffer));
        } catch (IOException ex) {
            // On a failed open or read the TextView keeps whatever text the layout gave it.
            return;
        }
    }

}
