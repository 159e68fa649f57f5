/*
 * Tests the lyrics list screen CameronLyrics and the LyricsView it opens. AsyncTasks go to a
 * paused executor, so each test decides when loading runs. The loaded helper shortens lyricurls,
 * runs the queued task, then idles the main looper so the results reach the list. The tests reach
 * into the package-private fields progressDialog and lyricurls of CameronLyrics.
 */
package telroto.topsong.chart.album.dovecameronsong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static telroto.topsong.chart.album.dovecameronsong.AppScreensTest.loadedUrl;
import static telroto.topsong.chart.album.dovecameronsong.AppScreensTest.opened;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LyricsTest {
    /**
     * Queues the tasks it is given and runs them only when runAll is called.
     */
    private PausedExecutorService background = new PausedExecutorService();

    @Before
    public void holdBackgroundTasks() {
        // Runs before each test builds an activity, so the task started during setup lands in the
        // paused executor.
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    /** Opens the list with only the first urls items of as_lagu, and lets its loading finish. */
    private CameronLyrics loaded(int urls) {
        CameronLyrics lyrics = Robolectric.buildActivity(CameronLyrics.class).setup().get();
        // The dialog must be showing while the queued task has not run yet.
        assertTrue(lyrics.progressDialog.isShowing());
        // Shortening lyricurls before the task runs sets how many rows appear, as the test with 3
        // and 2 shows.
        lyrics.lyricurls = Arrays.copyOf(lyrics.lyricurls, urls);
        background.runAll();
        // AsyncTask results are delivered on the main looper, so it is idled before checking that
        // the dialog has closed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(lyrics.progressDialog.isShowing());
        return lyrics;
    }

    @Test
    public void listShowsOneRowPerTitleAndUrlPair() {
        RecyclerView list = loaded(3).findViewById(R.id.recViewyou_terbang);
        // All three rows are laid out, so the child count equals the item count here.
        assertEquals(3, list.getChildCount());
        // Index 1 is the second item, whose title is Breakfast. The row view itself is the
        // TextView.
        assertEquals("Breakfast", ((TextView) list.getChildAt(1)).getText().toString());
        // A fresh activity, cut down to two urls, shows two rows.
        RecyclerView shorter = loaded(2).findViewById(R.id.recViewyou_terbang);
        assertEquals(2, shorter.getChildCount());
    }

    @Test
    public void leavingWhileLoadingClosesTheDialog() {
        ActivityController<CameronLyrics> screen = Robolectric.buildActivity(CameronLyrics.class).setup();
        ProgressDialog loading = screen.get().progressDialog;
        // Destroying the screen while the task is still queued must dismiss the dialog.
        screen.pause().stop().destroy();
        assertFalse(loading.isShowing());
        // The queued task is still run afterwards, so a crash on finishing against a destroyed
        // activity would fail this test.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tapOpensLyricPageWhoseButtonOpensSongSearch() {
        CameronLyrics lyrics = loaded(3);
        RecyclerView list = lyrics.findViewById(R.id.recViewyou_terbang);
        View row = list.getChildAt(1);
        // Aims at the centre of the second row, in the list's coordinates, since getX and getY are
        // relative to the parent.
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down followed by an up 50 ms later forms a single tap, well short of a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent lyricPage = shadowOf(lyrics).getNextStartedActivity();
        assertEquals(LyricsView.class.getName(), lyricPage.getComponent().getClassName());
        assertEquals("Breakfast", lyricPage.getStringExtra("songhijuk"));
        assertEquals("file:///android_asset/lirik2.html", lyricPage.getStringExtra("musiclines"));

        // LyricsView is built from the very Intent the list started, so the extra keys must agree
        // on both sides.
        LyricsView page = Robolectric.buildActivity(LyricsView.class, lyricPage).setup().get();
        assertEquals("file:///android_asset/lirik2.html", loadedUrl(page, R.id.liriknya));
        assertEquals("Breakfast", page.getTitle().toString());
        page.findViewById(R.id.dengarkan).performClick();
        Intent songSearch = shadowOf(page).getNextStartedActivity();
        assertEquals(CameronSounclo.class.getName(), songSearch.getComponent().getClassName());
        assertEquals("Breakfast", songSearch.getStringExtra("title"));
    }

    @Test
    public void menuPrivacyOpensPrivacyPage() {
        CameronLyrics lyrics = Robolectric.buildActivity(CameronLyrics.class).setup().get();
        // RoboMenu is a fake Menu that onCreateOptionsMenu can inflate into without a real action
        // bar.
        Menu menu = new RoboMenu(lyrics);
        lyrics.onCreateOptionsMenu(menu);
        // onOptionsItemSelected must return true for the Privacy item as well as start
        // DoveCameronPrivacy.
        assertTrue(lyrics.onOptionsItemSelected(menu.findItem(R.id.Privacy)));
        assertEquals(DoveCameronPrivacy.class.getName(), opened(lyrics));
    }
}
