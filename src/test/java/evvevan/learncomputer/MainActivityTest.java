/*
 * Robolectric tests that drive MainActivity the way a user would. They use the drawer toggle and
 * back key, search queries, real touch events on list rows and navigation drawer items, then check
 * the started intents and the screens those intents open. idle() advances the main looper and the
 * drawer's animation, so most actions are followed by it before anything is checked. open() builds
 * the activity an intent names, so a test can go on to check that next screen's title and WebView.
 * setUp() builds a fresh activity before each test.
 */
package evvevan.learncomputer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SearchView;

import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private DrawerLayout drawer;
    private ExpandableListView list;

    @Before
    public void setUp() {
        // setup() runs create, start and resume, so the views, toolbar menu and list adapter exist
        // before any test reads them.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer = activity.findViewById(R.id.drawer_layout);
        list = activity.findViewById(R.id.expandableList);
    }

    /** Lets time pass, running the drawer's slide as drawing frames would. */
    private void idle() {
        // 40 steps of 50 ms give 2 seconds of looper time. Calling computeScroll() at each step
        // moves the drawer's slide forward.
        for (int i = 0; i < 40; i++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private Toolbar toolbar() {
        return activity.findViewById(R.id.toolbar);
    }

    private static void clickNavigation(Toolbar toolbar) {
        // Clicks every ImageButton child, which is where the toolbar's navigation (toggle or up)
        // button is placed.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    /** Starts the screen that an intent of the app names, as the system would. */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The class is loaded from the intent's component name. asSubclass() fails with
        // ClassCastException if it is not an Activity. Passing the intent along gives the screen
        // its extras.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String title(Activity screen) {
        // Only works on screens that have a my_toolbar view.
        return ((Toolbar) screen.findViewById(R.id.my_toolbar)).getTitle().toString();
    }

    /**
     * Submit is false, so only the query-text listener sees the change. idle() lets the resulting
     * filter settle.
     */
    private void search(String query) {
        ((SearchView) toolbar().getMenu().findItem(R.id.search_view).getActionView()).setQuery(query, false);
        idle();
    }

    /**
     * Also asserts that every group is expanded, so the counted lessons are really visible rows.
     */
    private int lessonCount() {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        int count = 0;
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            assertTrue(list.isGroupExpanded(g));
            count += adapter.getChildrenCount(g);
        }
        return count;
    }

    /** Taps a list's row at a flat position as a finger would, and returns the started intent. */
    private Intent tapRow(Activity screen, AbsListView rows, int position) {
        // position is a flat list position counting group headers. getChildAt() takes an index
        // among the visible rows, hence the subtraction.
        View row = rows.getChildAt(position - rows.getFirstVisiblePosition());
        int[] at = new int[2];
        row.getLocationInWindow(at);
        // The centre of the row in window coordinates. The touch goes through the decor view so
        // normal hit testing picks the row.
        float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;
        // Down at 0 ms and up at 10 ms make a short tap, not a long press.
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        // Returns null if nothing was started, and takes the intent off the queue.
        return shadowOf(screen).getNextStartedActivity();
    }

    private Intent choose(int navItem) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Runs the item's selection listener as a tap in the drawer would.
        nav.getMenu().performIdentifierAction(navItem, 0);
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void toggleOpensDrawerAndBackClosesItThenLeaves() {
        // The first back press only closes the open drawer. The second one finishes the activity.
        clickNavigation(toolbar());
        idle();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        activity.onBackPressed();
        idle();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listsThreeExpandedChapters() {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(3, adapter.getGroupCount());
        // 22 + 14 + 15 = 51 lessons, the count lessonCount() must see.
        assertEquals(22, adapter.getChildrenCount(0));
        assertEquals(14, adapter.getChildrenCount(1));
        assertEquals(15, adapter.getChildrenCount(2));
        assertEquals("Operating System Tutorial", ((Chapter) adapter.getGroup(2)).getName());
        assertEquals(51, lessonCount());
    }

    @Test
    public void searchFiltersByNameIgnoringCaseAndClearingShowsAll() {
        // The adapter is read after the first search and checked again after later ones, so
        // filtering changes the same adapter in place. Two chapters keep 3 + 2 = 5 lessons; ""
        // brings back all 51.
        search("MEMORY");
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(2, adapter.getGroupCount());
        assertEquals(3, adapter.getChildrenCount(0));
        assertEquals("OS - Virtual Memory", ((Lesson) adapter.getChild(1, 1)).getName());
        assertEquals(5, lessonCount());
        search("os - v");
        assertEquals(1, lessonCount());
        search("nothing like this");
        assertEquals(0, adapter.getGroupCount());
        search("");
        assertEquals(51, lessonCount());
    }

    @Test
    public void everyLessonHasItsPage() throws IOException {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                // open() throws IOException when an asset is missing, which fails the test.
                // close() releases the stream.
                activity.getAssets().open(((Lesson) adapter.getChild(g, c)).getCode() + ".htm").close();
            }
        }
    }

    @Test
    public void tappingLessonOpensItsPageAlsoAfterFilter() throws Exception {
        // Every group is expanded, so flat position 0 is the first header, 1 the first lesson and
        // 2 the second lesson, code "2". After the "memory" filter, position 1 is the first
        // matching lesson, code "9".
        Intent intent = tapRow(activity, list, 2);
        assertEquals("2", intent.getStringExtra("TENHAM"));
        assertEquals(" Applications", intent.getStringExtra("ten"));
        Activity page = open(intent);
        assertEquals("2. Applications", title(page));
        assertEquals("file:///android_asset/2.htm", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        clickNavigation((Toolbar) page.findViewById(R.id.my_toolbar));
        assertTrue(page.isFinishing());

        search("memory");
        intent = tapRow(activity, list, 1);
        assertEquals(Activity_detail.class.getName(), intent.getComponent().getClassName());
        assertEquals("9", intent.getStringExtra("TENHAM"));
        assertEquals(" Memory", intent.getStringExtra("ten"));
    }

    @Test
    public void shortcutsItemOpensShortcutsPage() throws Exception {
        Activity page = open(choose(R.id.nav_phimtat));
        assertEquals("Windows 10 Shortcuts", title(page));
        assertEquals("file:///android_asset/win10shortcut.html", shadowOf((WebView) page.findViewById(R.id.webviewphimtat)).getLastLoadedUrl());
        page.getAssets().open("win10shortcut.html").close();
    }

    @Test
    public void videoItemOpensVideosAndARowOpensItsPage() throws Exception {
        Activity videos = open(choose(R.id.nav_video));
        assertEquals("Video", title(videos));
        // This is a plain list with no headers, so position 1 is the array's second title.
        Intent intent = tapRow(videos, (ListView) videos.findViewById(R.id.listview), 1);
        assertEquals("Basics of Computers", intent.getStringExtra("ten"));
        String html = intent.getStringExtra("TENHAM");
        assertTrue(html, html.contains("src=\"https://www.youtube.com/embed?listType=search&list=Basics%20of%20Computers\""));
        Activity page = open(intent);
        assertEquals("Basics of Computers", title(page));
        // The page receives the HTML extra unchanged and loads it with loadDataWithBaseURL()
        // rather than a URL.
        assertEquals(html, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void moreAppsOpensStoreAndClosesDrawer() {
        // The drawer is opened first, so the test can show that choosing the item closes it.
        drawer.openDrawer(Gravity.START);
        idle();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        Intent store = choose(R.id.nav_moreapp);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", store.getDataString());
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void settingsItemIsConsumed() {
        // True means the item was consumed. The next check shows that it starts no screen.
        assertTrue(activity.onOptionsItemSelected(toolbar().getMenu().findItem(R.id.action_settings)));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
