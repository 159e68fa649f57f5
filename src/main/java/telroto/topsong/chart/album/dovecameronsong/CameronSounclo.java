package telroto.topsong.chart.album.dovecameronsong;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * WebView page whose URL is a base string resource plus a name resource, optionally followed by a
 * title taken from the intent.
 */
public class CameronSounclo extends AppCompatActivity {
    private WebView scolderheadline;
    String chatmainsong, songhijuk;
    @Override @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cameron_cloudersound);
        // The "title" extra is optional. Without it, only the base URL and the name are loaded.
        Bundle extras = getIntent().getExtras();
        if (extras !=null){
            songhijuk=extras.getString("title");}
        chatmainsong = getString(R.string.Julukan);
        scolderheadline = (WebView)findViewById(R.id.sc_nya);
        if (songhijuk != null) {
            // "%20-%20" is URL-encoded " - ", so the query reads "name - title".
            scolderheadline.loadUrl(getString(R.string.url_song)+ chatmainsong + "%20-%20" + Uri.encode(songhijuk));
        } else {
            scolderheadline.loadUrl(getString(R.string.url_song) + chatmainsong);
        }

        scolderheadline.setWebViewClient(new MyWebViewClient());
        WebSettings webSettings = scolderheadline.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        final Activity MyActivity = this;

        // The activity title shows "Loading..." on every progress update and goes back to the name
        // at 100.
        scolderheadline.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                MyActivity.setTitle("Loading...");
                if(progress == 100) {
                    MyActivity.setTitle(R.string.Julukan);
                }
            }
        });
    }
    /**
     * Back walks the WebView history first. Once no history is left, the default handling closes
     * the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && scolderheadline.canGoBack()) {
            scolderheadline.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Keeps every followed link inside this WebView instead of an external browser.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
