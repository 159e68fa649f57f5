/*
 * Reads the titles from judul_musik and the raw resource ids from daftar_musik once, then keeps
 * one MediaPlayer for the track at index urutan. Next and previous move urutan and call putarLagu,
 * which replaces the player, while the middle button only pauses or resumes the current one.
 * onDestroy releases the last player. The two arrays are matched by index, so judul_musik needs at
 * least as many entries as daftar_musik.
 */
package telroto.topsong.chart.album.dovecameronsong.musicplayers;

import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import telroto.topsong.chart.album.dovecameronsong.R;

/**
 * Plays the bundled tracks of the daftar_musik array one at a time. Next and previous wrap round
 * at either end of the list.
 */
public class DoveMusicPlayers extends AppCompatActivity {
    MediaPlayer pemutarlagu;
    TextView judulmusik;
    Button sebelum, putar, lanjut;
    String[] judullagu;
    int[] daftarlagu;
    /**
     * Index into both daftarlagu and judullagu. It starts on the first track.
     */
    int urutan = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dove_music_players);
        judulmusik = findViewById(R.id.judulmusik);
        sebelum = findViewById(R.id.sebelum);
        putar = findViewById(R.id.putar);
        lanjut = findViewById(R.id.lanjut);

        judullagu = getResources().getStringArray(R.array.judul_musik);
        // A TypedArray is needed to read resource ids out of an array resource. The ids are copied
        // into daftarlagu so the TypedArray can be recycled right away.
        TypedArray musik = getResources().obtainTypedArray(R.array.daftar_musik);
        daftarlagu = new int[musik.length()];
        for (int i = 0; i < daftarlagu.length; i++) {
            // An entry that is not a resource reference gives 0.
            daftarlagu[i] = musik.getResourceId(i, 0);
        }
        musik.recycle();

        putar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pemutarlagu.isPlaying()) {
                    pemutarlagu.pause();
                } else {
                    pemutarlagu.start();
                }
            }
        });

        lanjut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With three tracks and index 2, (2 + 1) % 3 = 0, so next wraps to the first
                // track.
                urutan = (urutan + 1) % daftarlagu.length;
                putarLagu();
            }
        });

        sebelum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adding the length before the modulo keeps the result non-negative. From 0 with
                // three tracks, (0 + 3 - 1) % 3 = 2, where (0 - 1) % 3 would give -1 in Java.
                urutan = (urutan + daftarlagu.length - 1) % daftarlagu.length;
                putarLagu();
            }
        });

        // Starting the first track here makes pemutarlagu non-null before any button can be
        // pressed.
        putarLagu();
    }

    /**
     * Releases the current player, if any, then starts the track at urutan and shows its title.
     */
    private void putarLagu() {
        if (pemutarlagu != null) {
            // The old player is released before it is replaced, so only one player holds media at
            // a time.
            pemutarlagu.release();
        }
        pemutarlagu = MediaPlayer.create(this, daftarlagu[urutan]);
        // A new track always starts playing, even if the previous one was paused.
        pemutarlagu.start();
        judulmusik.setText(judullagu[urutan]);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pemutarlagu != null) {
            pemutarlagu.release();
            // Setting the field to null keeps the same player from being released a second time.
            pemutarlagu = null;
        }
    }
}
