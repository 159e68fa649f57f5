/*
 * Lists lyrics as rows of a RecyclerView and opens the tapped one in LyricsView. onCreate reads
 * song titles and lyric URLs from two string-array resources, attaches an adapter over the still
 * empty lyrics list, then starts ViewLyricList, which shows a progress dialog, pairs the arrays
 * into Lyric rows off the UI thread and appends them. A tap copies that row's URL and title into
 * lyricurl and songtitle, and startIntent passes them on as extras. A banner ad and an options
 * menu item leading to the privacy screen complete the screen.
 */
package telroto.topsong.chart.album.dovecameronsong;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import telroto.topsong.chart.album.dovecameronsong.listadapter.CareTouchList;
import telroto.topsong.chart.album.dovecameronsong.listadapter.LyricsAdapter;
import telroto.topsong.chart.album.dovecameronsong.listmodule.Lyric;

import java.util.ArrayList;
import java.util.List;

public class CameronLyrics extends AppCompatActivity {
    FrameLayout adContainer;
    /**
     * Parallel to songtitles: entry i of each describes the same song.
     */
    String[] lyricurls;
    String[] songtitles;
    /**
     * Set by the row click listener just before startIntent reads them, so they hold the most
     * recently tapped row.
     */
    String lyricurl;
    String songtitle;
    ProgressDialog progressDialog;
    RecyclerView recyclerView;
    RecyclerView.Adapter adapter;
    /**
     * Filled by ViewLyricList on the UI thread in onPostExecute, from rows built off it. The
     * adapter hears of new rows only through notifyDataSetChanged there.
     */
    List<Object> lyrics = new ArrayList<>();
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_cameron_lyrics);
        recyclerView = findViewById(R.id.recViewyou_terbang);
        lyricurls = getResources().getStringArray(R.array.as_lagu);
        songtitles = getResources().getStringArray(R.array.jd_lagu);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new LyricsAdapter(this, lyrics);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new CareTouchList(this, recyclerView, new CareTouchList.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // position indexes lyrics, and the cast holds because ViewLyricList only adds
                // Lyric objects. Until its rows arrive the list is empty and there is nothing to
                // tap.
                Lyric lyric = (Lyric) lyrics.get(position);
                lyricurl = lyric.getLyricurl();
                songtitle = lyric.getTitle();
                startIntent();
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // execute runs onPreExecute at once on this thread, so the dialog exists before onCreate
        // goes on; the rows appear later, in onPostExecute.
        new ViewLyricList().execute();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adContainer = findViewById(R.id.ciew_ciew);

        adView = new AdView(CameronLyrics.this);
        adContainer.addView(adView);

        adView.setAdUnitId(getString(R.string.iklan_bane));
        loadBanner();
    }

    private void loadBanner(){
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        adView.setAdSize(getAdSize());
        adView.loadAd(adRequest);

    }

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
     * Extras are keyed musiclines for the URL and songhijuk for the title; the receiving activity
     * has to read those same keys.
     */
    void startIntent(){
        Intent i = new Intent(getApplicationContext(),LyricsView.class);
        i.putExtra("musiclines",lyricurl);
        i.putExtra("songhijuk",songtitle);
        startActivity(i);
    }

    /**
     * Builds its own rows list in doInBackground and hands it to lyrics only in onPostExecute, so
     * the list the adapter reads is changed on the UI thread alone.
     */
    private class ViewLyricList extends AsyncTask<Void, Void, Void> {
        List<Object> rows = new ArrayList<>();
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(CameronLyrics.this);
            progressDialog.setIndeterminate(false);
            progressDialog.setMessage("Loading lyrics ...");
            progressDialog.show();
        }
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // A fixed 1.5 s pause before the rows are built; if the thread is interrupted the
                // trace is printed and the rows are still built.
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Pairs the elements of songtitles and lyricurls by index, and the length check guards
            // lyricurls. Elements beyond the shorter array are dropped: with 12 and 10 elements, 10
            // rows are built.
            for (int i = 0; i < songtitles.length; i++) {
                if (lyricurls.length > i) {
                    rows.add(new Lyric(songtitles[i], lyricurls[i]));
                }
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Runs on the UI thread once the rows are complete. They are added and the adapter
            // notified first, then the dialog is closed.
            lyrics.addAll(rows);
            adapter.notifyDataSetChanged();
            progressDialog.dismiss();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tomtom,menu);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item reports itself as handled by returning true; only the Privacy item starts
        // anything.
        int id = item.getItemId();
        if (id==R.id.Privacy){
            Intent r = new Intent(this, DoveCameronPrivacy.class);
            startActivity(r);
            return true;
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog if the activity is destroyed while the task is still running; the null
        // check covers a destroy before onPreExecute created it.
        if (progressDialog != null) progressDialog.dismiss();
        super.onDestroy();
    }
}
