/*
 * Acts as the home screen: four buttons each start one activity (lyrics list, music players,
 * biography, privacy), a banner ad is loaded, and Back asks for confirmation before ending the
 * app. onCreate wires the buttons, then creates the AdView in code, adds it to its container and
 * loads it through loadBanner and getAdSize.
 */
package telroto.topsong.chart.album.dovecameronsong;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import telroto.topsong.chart.album.dovecameronsong.musicplayers.DoveMusicPlayers;

public class CameronMainHome extends Activity {
    FrameLayout adContainer;
    Button mainlyricsbutton, mainplayerbutton, cameronprivacybutton,dovebios;
    private AdView adView;

    /**
     * Silences the lint check that compares the cast type of findViewById with the view type in
     * the layout; the four ids below must still resolve to Button views, or the assignment throws
     * ClassCastException at run time.
     */
    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cameron_main_homes);

        mainlyricsbutton = findViewById(R.id.sototo);
        mainplayerbutton = findViewById(R.id.arumdalu);
        cameronprivacybutton = findViewById(R.id.privacybutton);
        dovebios = findViewById(R.id.taktung);

        mainlyricsbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CameronMainHome.this, CameronLyrics.class);
                startActivity(intent);
            }
        });

        mainplayerbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CameronMainHome.this, DoveMusicPlayers.class);
                startActivity(intent);
            }
        });
        dovebios.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CameronMainHome.this, CameronBios.class);
                startActivity(intent);
            }
        });

        cameronprivacybutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CameronMainHome.this, DoveCameronPrivacy.class);
                startActivity(intent);
            }
        });



        // The listener is empty, so the banner request below goes out without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adContainer = findViewById(R.id.ciew_ciew);

        // Built in code so getAdSize can fit it to the current screen width; the ad unit id is set
        // before loadBanner because loadBanner ends in loadAd.
        adView = new AdView(CameronMainHome.this);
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
     * Width in dp is pixels divided by density, truncated by the int cast: 720 px at density 2.0
     * gives 360.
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
    /**
     * Replaces the default Back handling without calling super, so Back never finishes this
     * activity by itself; it only opens the exit dialog.
     */
    public void onBackPressed(){
        AlertDialog.Builder builder = new AlertDialog.Builder(CameronMainHome.this);
        builder.setTitle("Do Yout Want to Exit ?");
        // With setCancelable(false) the dialog closes only through Yes or No, not through Back or
        // a touch outside it.
        builder.setMessage("Click Yes to Exit!").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Yes sends the task to the background, then ends this app's process.
                CameronMainHome.this.moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // No closes the dialog and leaves the home screen as it was.
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
