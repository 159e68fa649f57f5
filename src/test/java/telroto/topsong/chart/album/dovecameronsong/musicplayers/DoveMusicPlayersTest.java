/*
 * Tests DoveMusicPlayers by checking, after each button press, which resource the current player
 * came from, whether it is playing and which title is shown. It also checks that replaced players
 * and the last player are released. ShadowMediaPlayer needs media info for a data source before it
 * can prepare it, so each test first installs a provider that gives every track 2000 ms and no
 * preparation delay.
 */
package telroto.topsong.chart.album.dovecameronsong.musicplayers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import telroto.topsong.chart.album.dovecameronsong.R;

@RunWith(RobolectricTestRunner.class)
public class DoveMusicPlayersTest {
    /**
     * These are the expected raw ids in daftar_musik order. The wrap-round checks assume exactly
     * three tracks.
     */
    private static final int[] TRACKS = {R.raw.nada_satu, R.raw.nada_dua, R.raw.nada_tiga};

    @Before
    public void describeTracks() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    private static void assertPlaying(DoveMusicPlayers player, int track) {
        // Compares the resource id the current player was created from with the expected track.
        assertEquals(TRACKS[track], shadowOf(player.pemutarlagu).getSourceResId());
        assertTrue(player.pemutarlagu.isPlaying());
        // The title is read from judul_musik at the same index as the track.
        String[] titles = player.getResources().getStringArray(R.array.judul_musik);
        assertEquals(titles[track], ((TextView) player.findViewById(R.id.judulmusik)).getText().toString());
    }

    @Test
    public void opensOnFirstTrackAndPausesAndResumes() {
        DoveMusicPlayers player = Robolectric.buildActivity(DoveMusicPlayers.class).setup().get();
        assertPlaying(player, 0);
        player.findViewById(R.id.putar).performClick();
        assertFalse(player.pemutarlagu.isPlaying());
        player.findViewById(R.id.putar).performClick();
        assertPlaying(player, 0);
    }

    @Test
    public void nextAndPreviousWrapRoundAndClosingReleases() {
        ActivityController<DoveMusicPlayers> controller = Robolectric.buildActivity(DoveMusicPlayers.class).setup();
        DoveMusicPlayers player = controller.get();
        MediaPlayer first = player.pemutarlagu;
        // Previous from index 0 wraps to 2 with three tracks.
        player.findViewById(R.id.sebelum).performClick();
        assertPlaying(player, 2);
        // END is the state after release, so the replaced player must have been released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        // Next from 2 wraps to 0, and the following press goes to 1.
        player.findViewById(R.id.lanjut).performClick();
        assertPlaying(player, 0);
        player.findViewById(R.id.lanjut).performClick();
        assertPlaying(player, 1);
        MediaPlayer last = player.pemutarlagu;
        // destroy runs onDestroy, which must release the last player too.
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).getState());
    }
}
