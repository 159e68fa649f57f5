/*
 * Opens a web page in a WebView, its address built from the url_song string resource, the Julukan
 * nickname and, when the launching intent carries a title extra, that title. Links followed inside
 * the page load in the same WebView, and Back steps through its history before leaving.
 */
package telroto.topsong.chart.album.dovecameronsong;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class CameronSounclo extends AppCompatActivity {
    private WebView webView;
    String nickname, songtitle;
    @Override @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cameron_cloudersound);
        Bundle extras = getIntent().getExtras();
        // With no extras, or no title extra, songtitle stays null and the page for the nickname
        // alone is loaded.
        if (extras !=null){
            songtitle=extras.getString("title");}
        nickname = getString(R.string.Julukan);
        webView = findViewById(R.id.sc_nya);
        if (songtitle != null) {
            // Only the title is encoded: a title My Song becomes My%20Song, giving url_song +
            // nickname + %20-%20My%20Song.
            webView.loadUrl(getString(R.string.url_song)+ nickname + "%20-%20" + Uri.encode(songtitle));
        } else {
            webView.loadUrl(getString(R.string.url_song) + nickname);
        }

        webView.setWebViewClient(new MyWebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);

        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                setTitle("Loading...");
                // The title reads Loading... on every progress callback and goes back to the
                // nickname once progress reaches 100.
                if(progress == 100) {
                    setTitle(R.string.Julukan);
                }
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Without page history Back falls through to the default handling, which closes the
        // activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
