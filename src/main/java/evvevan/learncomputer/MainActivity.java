/*
 * Builds the home screen. Three hard-coded chapters of lessons go into an expandable list whose
 * adapter is filtered by the search box, and tapping a lesson row starts Activity_detail with that
 * row's code and name. Drawer choices set mode and then call showInterstitialAd. The screen chosen
 * by mode opens either at once or from the ad's onAdClosed callback, and openSelectedScreen then
 * swaps in a newly loaded ad for the next choice. A banner ad follows the activity's pause, resume
 * and destroy calls.
 */
package evvevan.learncomputer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, SearchView.OnQueryTextListener {
    /**
     * Built in setupExpandableList; the search callbacks and expandAllGroups use it, so they
     * depend on onCreate having run first.
     */
    private ChapterAdapter chapterAdapter;
    private ExpandableListView expandableListView;
    /**
     * Filled by loadChapters and handed to the adapter; loadChapters appends to it, so a second
     * call would add every chapter again.
     */
    private ArrayList<Chapter> chapters = new ArrayList<>();
    private SearchView searchView;
    private AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * Read by openSelectedScreen: 1 opens the shortcuts screen, 2 opens the video screen, and any
     * other value, such as the 0 set in onCreate, opens nothing.
     */
    public int mode;

    /**
     * Each call builds a new ad object. Its onAdClosed() callback calls openSelectedScreen(), so the
     * chosen screen opens from that callback when show() was used.
     */
    private InterstitialAd createInterstitialAd() {
        InterstitialAd ad = new InterstitialAd(this);
        ad.setAdUnitId(getString(R.string.ad_id_interstitial));
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {}
            @Override
            public void onAdFailedToLoad(int errorCode) {}
            @Override
            public void onAdClosed() {
                openSelectedScreen();
            }
        });
        return ad;
    }

    private void showInterstitialAd() {
        // When interstitialAd is null or isLoaded() is false, show() is skipped and the screen
        // opens at once.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            openSelectedScreen();
        }
    }

    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Acts on whatever object interstitialAd holds, so it must follow createInterstitialAd; a
        // null field here would throw NullPointerException.
        interstitialAd.loadAd(adRequest);
    }

    private void openSelectedScreen() {
        // Swapping in a new ad before navigating means the next drawer choice shows this new ad if
        // its load has finished by then; the ad that was just shown is not reused.
        interstitialAd = createInterstitialAd();
        loadInterstitialAd();
        // mode is read at this point, so when an ad was shown, the screen that opens is the one
        // set by the last drawer choice made before the ad closed.
        if (mode == 1) {
            openShortcutsScreen();
        } else if (mode == 2) {
            openVideoScreen();
        }
    }

    private void expandAllGroups() {
        int groupCount = chapterAdapter.getGroupCount();
        // Uses the group count at call time, so after a filter only the groups the adapter then
        // reports get expanded; with zero groups the loop does nothing.
        for (int i = 0; i < groupCount; i++) {
            expandableListView.expandGroup(i);
        }
    }

    private void setupExpandableList() {
        // loadChapters must run before the adapter is built, because the adapter receives this
        // list.
        loadChapters();
        expandableListView = findViewById(R.id.expandableList);
        chapterAdapter = new ChapterAdapter(this, chapters);
        expandableListView.setAdapter(chapterAdapter);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false leaves the click unhandled here, so the list applies its default
                // expand or collapse to the group.
                return false;
            }
        });
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPos, int childPos, long id) {
                // The code and name are read from the tapped row's text views, not looked up in
                // chapters by groupPos and childPos, so they are whatever that row displays.
                String code = ((TextView) view.findViewById(R.id.code)).getText().toString();
                String name = ((TextView) view.findViewById(R.id.name)).getText().toString();
                Intent intent = new Intent(MainActivity.this, Activity_detail.class);
                intent.putExtra("TENHAM", code);
                intent.putExtra("ten", name);
                startActivity(intent);
                return false;
            }
        });
    }

    private void loadChapters() {
        // Computer Fundamentals
        ArrayList<Lesson> cfChapter = new ArrayList<Lesson>();
        // Codes run from 1 to 51 across the three chapters, and no code is used twice, because
        // Activity_detail turns each code into an asset file name; for example, code "23" becomes
        // 23.htm.
        cfChapter.add(new Lesson("1", "Computer - Overview"));
        // The names after the first carry a leading space, which appears in the detail title after
        // the dot.
        cfChapter.add(new Lesson("2", " Applications"));
        cfChapter.add(new Lesson("3", " Generations"));
        cfChapter.add(new Lesson("4", " Types"));
        cfChapter.add(new Lesson("5", " Components"));
        cfChapter.add(new Lesson("6", " CPU"));
        cfChapter.add(new Lesson("7", " Input Devices"));
        cfChapter.add(new Lesson("8", " Output Devices"));
        cfChapter.add(new Lesson("9", " Memory"));
        cfChapter.add(new Lesson("10", " RAM"));
        cfChapter.add(new Lesson("11", " Read Only Memory"));
        cfChapter.add(new Lesson("12", " Motherboard"));
        cfChapter.add(new Lesson("13", " Memory Units"));
        cfChapter.add(new Lesson("14", " Ports"));
        cfChapter.add(new Lesson("15", " Hardware"));
        cfChapter.add(new Lesson("16", " Software"));
        cfChapter.add(new Lesson("17", " Number System"));
        cfChapter.add(new Lesson("18", " Number Conversion"));
        cfChapter.add(new Lesson("19", " Data and Information"));
        cfChapter.add(new Lesson("20", " Networking"));
        cfChapter.add(new Lesson("21", " Operating System"));
        cfChapter.add(new Lesson("22", " Internet and Intranet"));
        Chapter chapter1 = new Chapter("Computer Fundamentals", cfChapter);
        chapters.add(chapter1);

        // Basic of Computers
        ArrayList<Lesson> bSChapter = new ArrayList<Lesson>();
        bSChapter.add(new Lesson("23", "Introduction"));
        bSChapter.add(new Lesson("24", "Classifications"));
        bSChapter.add(new Lesson("25", "System Software Concepts"));
        bSChapter.add(new Lesson("26", "System Software"));
        bSChapter.add(new Lesson("27", "Functions of Operating System"));
        bSChapter.add(new Lesson("28", "Types of Operating System"));
        bSChapter.add(new Lesson("29", "Basics of Computers – Utility S/W"));
        bSChapter.add(new Lesson("30", "Open Source Software"));
        bSChapter.add(new Lesson("31", "Basics of Computers – Office Tools"));
        bSChapter.add(new Lesson("32", "Domain Specific Tools"));
        bSChapter.add(new Lesson("33", "Number System"));
        bSChapter.add(new Lesson("34", "Number System Conversion"));
        bSChapter.add(new Lesson("35", "Microprocessor Concepts"));
        bSChapter.add(new Lesson("36", "Evolution of Microprocessor"));
        Chapter chapter2 = new Chapter("Basics of Computers Tutorial", bSChapter);
        chapters.add(chapter2);

        // Operating System
        ArrayList<Lesson> oSChapter = new ArrayList<Lesson>();
        oSChapter.add(new Lesson("37", "OS - Overview"));
        oSChapter.add(new Lesson("38", "OS - Types"));
        oSChapter.add(new Lesson("39", "OS - Services"));
        oSChapter.add(new Lesson("40", "OS - Properties"));
        oSChapter.add(new Lesson("41", "OS - Processes"));
        oSChapter.add(new Lesson("42", "OS - Process Scheduling"));
        oSChapter.add(new Lesson("43", "OS - Scheduling algorithms"));
        oSChapter.add(new Lesson("44", "OS - Multi-threading"));
        oSChapter.add(new Lesson("45", "OS - Memory Management"));
        oSChapter.add(new Lesson("46", "OS - Virtual Memory"));
        oSChapter.add(new Lesson("47", "OS - I/O Hardware"));
        oSChapter.add(new Lesson("48", "OS - I/O Software"));
        oSChapter.add(new Lesson("49", "OS - File System"));
        oSChapter.add(new Lesson("50", "OS - Security"));
        oSChapter.add(new Lesson("51", "OS - Linux"));
        Chapter chapter3 = new Chapter("Operating System Tutorial", oSChapter);
        chapters.add(chapter3);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        // mode must be set before showInterstitialAd, because openSelectedScreen reads it either
        // right away or later from onAdClosed.
        if (id == R.id.nav_phimtat) {
            mode = 1;
            showInterstitialAd();
        } else if (id == R.id.nav_video) {
            mode = 2;
            showInterstitialAd();
        } else if (id == R.id.nav_moreapp) {
            // Moreapp
            Intent i = new Intent(Intent.ACTION_VIEW);
            // Opens the store page through ACTION_VIEW, with no ad and no change to mode.
            i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
            startActivity(i);
        }

        // Every branch, including an unmatched id, closes the drawer and returns true, so the item
        // counts as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    public void openVideoScreen() {
        Intent video = new Intent(this, Manhinh_video.class);
        startActivity(video);
    }

    public void openShortcutsScreen() {
        Intent intent = new Intent(this, Manhinh_phimtat.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // While isDrawerOpen(Gravity.START) is true, back calls closeDrawer(Gravity.START) instead
        // of leaving the activity.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Setup expandable List
        mode = 0;
        // setupExpandableList creates chapterAdapter, which expandAllGroups needs, so these two
        // calls must keep this order.
        setupExpandableList();
        expandAllGroups();

        // Banner Ads
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Full Screen Ads
        interstitialAd = createInterstitialAd();
        // Loading starts here so that the first drawer choice can show an ad if the load has
        // finished by then.
        loadInterstitialAd();

        // Setup Drawer
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // syncState matches the toolbar's drawer icon to the drawer's current open or closed
        // state.
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_view, menu);
        MenuItem searchItem = menu.findItem(R.id.search_view);
        // The action view is cast to android.widget.SearchView; if the menu item holds any other
        // view class, the cast throws ClassCastException.
        searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item is consumed with no action, and every other item goes to the
        // superclass.
        if (id == R.id.action_settings) {return true;}
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        if (adView != null) {
            // The banner is paused before super.onPause() and resumed after super.onResume(), so
            // it stops while the activity is not in front.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // TextUtils.isEmpty is true for null as well as for "", so both a cleared box and null
        // text reset the filter with an empty string.
        if (TextUtils.isEmpty(newText)) {
            chapterAdapter.filterData("");
        } else {
            chapterAdapter.filterData(newText);
        }
        // Groups are expanded again after each filter, so the children of whatever groups remain
        // are visible without a tap.
        expandAllGroups();
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Applies the same filter as onQueryTextChange, but passes query as given, without the
        // empty check.
        chapterAdapter.filterData(query);
        expandAllGroups();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
