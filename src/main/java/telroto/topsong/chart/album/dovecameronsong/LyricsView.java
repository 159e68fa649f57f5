/*
 * Takes a lyric page URL and a song title from its starting Intent, loads the URL into the WebView
 * and shows the title on the screen. The button passes that title on to CameronSounclo.
 */
package telroto.topsong.chart.album.dovecameronsong;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the lyric page of one song, its URL and title sent by CameronLyrics. The button opens the
 * song search page for that title.
 */
public class LyricsView extends AppCompatActivity {
    WebView lyricsweb;
    Button dengarkan;
    String lyricurl, songtitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lyrics_view);
        // The keys musiclines and songhijuk must match the ones CameronLyrics puts in its Intent.
        // LyricsTest checks both for the Breakfast row.
        lyricurl = getIntent().getStringExtra("musiclines");
        songtitle = getIntent().getStringExtra("songhijuk");
        setTitle(songtitle);

        lyricsweb = findViewById(R.id.liriknya);
        lyricsweb.loadUrl(lyricurl);

        dengarkan = findViewById(R.id.dengarkan);
        dengarkan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LyricsView.this, CameronSounclo.class);
                // CameronSounclo reads the title under this key and appends it to its search URL,
                // as AppScreensTest checks.
                intent.putExtra("title", songtitle);
                startActivity(intent);
            }
        });
    }
}
