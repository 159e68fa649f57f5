/*
 * Builds each screen under Robolectric, drives it with clicks, the back button or key events, and
 * checks which activity it starts next or which URL its WebView loaded. The static helpers opened
 * and loadedUrl read these from Robolectric shadows and are shared with LyricsTest. Each test
 * builds its own activity with setup, which runs it through create, start and resume.
 */
package telroto.topsong.chart.album.dovecameronsong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import telroto.topsong.chart.album.dovecameronsong.musicplayers.DoveMusicPlayers;

@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {
    /**
     * Pops the next recorded started Intent, so each call uses up one started activity. It throws
     * NullPointerException if nothing was started.
     */
    static String opened(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Returns the URL most recently passed to loadUrl on that WebView, as recorded by its shadow.
     */
    static String loadedUrl(Activity activity, int webViewId) {
        return shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadedUrl();
    }

    /**
     * Buttons and screens are paired by index, and each click's Intent is used up before the next
     * click.
     */
    private static void assertButtonsOpen(Activity activity, int[] buttons, Class<?>... screens) {
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), opened(activity));
        }
    }

    @Test
    public void splashFillsTheBarThenOpensHomeAndFinishes() throws InterruptedException {
        Cameronflash splash = Robolectric.buildActivity(Cameronflash.class).setup().get();
        // Waits in real time for at most 100 rounds of 100 ms, about 10 seconds, and stops early
        // once the splash is finishing.
        for (int wait = 0; wait < 100 && !splash.isFinishing(); wait++) {
            Thread.sleep(100);
        }
        // Runs the tasks still queued on the paused main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertEquals(CameronMainHome.class.getName(), opened(splash));
        // The bar is expected to stand at 90 when the splash finishes, not 100.
        assertEquals(90, ((ProgressBar) splash.findViewById(R.id.manggak)).getProgress());
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        CameronMainHome home = Robolectric.buildActivity(CameronMainHome.class).setup().get();
        // sototo opens CameronLyrics, arumdalu DoveMusicPlayers, taktung CameronBios and
        // privacybutton DoveCameronPrivacy.
        assertButtonsOpen(home, new int[] {R.id.sototo, R.id.arumdalu, R.id.taktung, R.id.privacybutton},
                CameronLyrics.class, DoveMusicPlayers.class, CameronBios.class, DoveCameronPrivacy.class);
    }

    @Test
    public void homeBackAsksAndNoKeepsHome() {
        CameronMainHome home = Robolectric.buildActivity(CameronMainHome.class).setup().get();
        // Back on the home screen must show a confirmation AlertDialog instead of leaving at once.
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // AlertDialog posts its dismissal for a button click to the main looper, so the looper is
        // idled before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void songSearchLoadsNameWithTitleOrAloneAndKeepsLinksAndHistory() {
        Context app = RuntimeEnvironment.getApplication();
        // With no title extra, the page must load exactly url_song followed by Julukan.
        String search = app.getString(R.string.url_song) + app.getString(R.string.Julukan);
        Intent withTitle = new Intent(app, CameronSounclo.class).putExtra("title", "Breakfast");
        assertEquals(search, loadedUrl(Robolectric.buildActivity(CameronSounclo.class).setup().get(), R.id.sc_nya));
        CameronSounclo page = Robolectric.buildActivity(CameronSounclo.class, withTitle).setup().get();
        // A title is appended after %20-%20, so Breakfast gives the search URL plus
        // %20-%20Breakfast.
        assertEquals(search + "%20-%20Breakfast", loadedUrl(page, R.id.sc_nya));

        WebView web = page.findViewById(R.id.sc_nya);
        // The page's WebViewClient must claim the link by returning true and then load it in the
        // same WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.org/song"));
        assertEquals("https://example.org/song", shadowOf(web).getLastLoadedUrl());
        // Pretending the WebView has history means the back key must call goBack exactly once.
        shadowOf(web).setCanGoBack(true);
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }

    @Test
    public void biosShowsTheAssetTextAndItsButtonsOpenTheirScreens() {
        CameronBios bios = Robolectric.buildActivity(CameronBios.class).setup().get();
        String text = ((TextView) bios.findViewById(R.id.text)).getText().toString();
        // Only the opening sentence of the shown text is checked.
        assertTrue(text.startsWith("Dove Cameron is an American actress and singer."));
        // klik7, klik8 and klik9 open CameronLyrics, DoveMusicPlayers and DoveCameronPrivacy, in
        // that order.
        assertButtonsOpen(bios, new int[] {R.id.klik7, R.id.klik8, R.id.klik9},
                CameronLyrics.class, DoveMusicPlayers.class, DoveCameronPrivacy.class);
    }

    @Test
    public void privacyLoadsThePrivacyPage() {
        DoveCameronPrivacy privacy = Robolectric.buildActivity(DoveCameronPrivacy.class).setup().get();
        // The privacy string resource itself is the URL loaded into cordview.
        assertEquals(privacy.getString(R.string.privacy), loadedUrl(privacy, R.id.cordview));
    }
}
