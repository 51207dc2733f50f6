/*
 * Shows an HTML page whose markup arrives whole in the TENHAM intent extra, full screen and in a
 * zoomable WebView. The toolbar title comes from the ten extra, and a banner ad is paused, resumed
 * and destroyed with the activity.
 */
package evvevan.learncomputer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Manhinh_chitiet extends AppCompatActivity {

    private AdView adView;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same immersive flag mask as the other full-screen screens: the bars are hidden
        // and come back only briefly on a swipe.
        int uiOptions= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                |View.SYSTEM_UI_FLAG_FULLSCREEN
                |View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                |View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                |View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        setContentView(R.layout.activity_manhinh_chitiet);

        // Banner Ads
        AdView banner = new AdView(this);
        banner.setAdSize(AdSize.SMART_BANNER);

        // Toolbar setup
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        Intent intent =getIntent();
        String ten=intent.getStringExtra("ten");
        // getSupportActionBar() refers to this toolbar only because setSupportActionBar ran on the
        // line before.
        getSupportActionBar().setTitle(ten);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's up arrow finishes this activity, which returns to whichever screen
                // started it.
                finish();
            }
        });

        // Banner Quang Cao
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        webView = findViewById(R.id.webview);

        String sHTML=intent.getStringExtra("TENHAM");
        // The extra's text is the page itself, loaded as UTF-8 HTML with an empty base URL, unlike
        // the other screens, which load an asset file by path.
        webView.loadDataWithBaseURL("", sHTML, "text/html", "utf-8", "");
        webView.getSettings().setBuiltInZoomControls(true);
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
