/*
 * Shows the titles from the videos string array as a plain list under a toolbar whose up button
 * closes the screen. Tapping a row starts Manhinh_chitiet with two extras: the title and an HTML
 * iframe that embeds a video search for that title. The banner ad is loaded once in onCreate() and
 * then paused, resumed and destroyed with the activity's own lifecycle.
 */
package evvevan.learncomputer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * List of videos, one a chapter. A tapped row opens Manhinh_chitiet with HTML that embeds a video
 * search for its title. MainActivity opens it when mode is 2.
 */
public class Manhinh_video extends AppCompatActivity {
    private AdView adView;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manhinh_video);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar() has just installed the toolbar, so getSupportActionBar() returns
        // it here.
        getSupportActionBar().setTitle("Video");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow only finishes this screen; it does not start any parent activity.
                finish();
            }
        });
        // Banner Quang Cao
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Final so the click listener can read it. The adapter shows the array in order, so a
        // row's position indexes the same title.
        final String[] videos = getResources().getStringArray(R.array.videos);
        listView = findViewById(R.id.listview);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, videos));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The title is percent-encoded before it goes into the iframe's src. For example,
                // "Basics of Computers" becomes "Basics%20of%20Computers", so spaces and symbols
                // cannot break the URL or the attribute.
                Intent intent = new Intent(Manhinh_video.this, Manhinh_chitiet.class);
                intent.putExtra("ten", videos[position]);
                // Manhinh_chitiet shows "TENHAM" as HTML.
                intent.putExtra("TENHAM", "<iframe width=\"100%\" height=\"315\" frameborder=\"0\" allowfullscreen"
                        + " src=\"https://www.youtube.com/embed?listType=search&list=" + Uri.encode(videos[position]) + "\"></iframe>");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Each lifecycle hook checks for null, because the view lookup may not have found an ad
        // view.
        if (adView != null) {
            // The banner is released before super.onDestroy() and paused before super.onPause().
            // On resume the order flips, and the banner resumes only after super.onResume().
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
