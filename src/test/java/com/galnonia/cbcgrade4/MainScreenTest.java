/*
 * Launches the app through Device and checks the main screen. It checks that the Application and
 * MainActivity are created, the toolbar title, the fragment and its eight subject rows, that the
 * drawer opens, and that its items lead to pages or a toast. It also checks how WebviewActivity
 * loads a page and handles Back, and, from the AppOpenAdManager log tag, what the app-open ad does
 * across a trip to the background and back.
 */
package com.galnonia.cbcgrade4;

import static com.galnonia.cbcgrade4.Screen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galnonia.cbcgrade4.Fragments.FragmentMain;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MainScreenTest {

    @Rule
    public final Device device = new Device();

    private static List<String> adLog() {
        // ShadowLog keeps every message from the test so far, in order, so later calls return the
        // earlier entries too.
        return ShadowLog.getLogsForTag("AppOpenAdManager").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void startCreatesTheApplicationThenTheLauncherActivity() throws Exception {
        Activity activity = device.launch().get();

        // Robolectric builds the manifest's Application before the launcher activity; the check
        // confirms that it is the app's own class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertTrue(activity instanceof MainActivity);
        // The process lifecycle's first ON_START reached the app-open ad manager.
        assertEquals("The app open ad is not ready yet.", adLog().get(0));
    }

    @Test
    public void mainScreenShowsTheToolbarDrawerAndEightSubjects() throws Exception {
        MainActivity activity = (MainActivity) device.launch().get();
        MaterialToolbar toolbar = activity.findViewById(R.id.toolBar);
        DrawerLayout drawer = activity.findViewById(R.id.drawer);
        RecyclerView subjects = activity.findViewById(R.id.subjectsRecView);

        assertEquals("CBC Grade 4", activity.getSupportActionBar().getTitle());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FragmentMain);
        assertEquals(Arrays.asList("English", "Kiswahili", "Mathematics", "Science Tech & Agriculture",
                "PE & Home Science", "Social Studies", "CRE", "Art, Craft & Music"), Start.subjectNames(activity));
        // The last row, index 7, is polled until its image drawable is set, which may happen after
        // the rows are laid out.
        waitFor(() -> ((ImageView) subjects.getChildAt(7).findViewById(R.id.image)).getDrawable() != null);

        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The navigation button is matched by its content description rather than by an id;
            // adding "" turns a null description into "null", so contentEquals is never handed
            // null.
            if ("Open navigation drawer".contentEquals(toolbar.getChildAt(i).getContentDescription() + "")) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // Opening the drawer is animated and Robolectric draws no frames, so a second of 16 ms
        // frames is drawn before the open state is checked.
        Screen.animate(activity.getWindow().getDecorView(), Duration.ofSeconds(1));
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerItemsOpenTheirPagesAndOthersSayNoSelection() throws Exception {
        MainActivity activity = (MainActivity) device.launch().get();
        Menu menu = ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu();

        // performIdentifierAction runs the NavigationView's item listener as a tap on that item
        // would.
        menu.performIdentifierAction(R.id.about, 0);
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("https://www.publisher.example/about-us", about.getStringExtra("url"));
        // Each page item also stores its page name in SUBJECT.
        assertEquals("About", VariableDefinitions.SUBJECT);

        menu.performIdentifierAction(R.id.privacyPolicy, 0);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("https://www.publisher.example/post/cbc-grade-4-privacy-policy", privacy.getStringExtra("url"));
        assertEquals("Privacy Policy", VariableDefinitions.SUBJECT);

        // An item with id 1, which the activity has no case for, must fall through to the default
        // toast.
        menu.add(Menu.NONE, 1, Menu.NONE, "Other");
        menu.performIdentifierAction(1, 0);
        assertEquals("No selection made", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webPageLoadsTheUrlAndBackWalksItsHistoryThenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class)
                .putExtra("url", "https://www.publisher.example/about-us");
        WebviewActivity activity = device.open(WebviewActivity.class, intent).get();
        WebView webView = activity.findViewById(R.id.webView);
        ShadowWebView page = shadowOf(webView);

        // The activity loads the page given in the "url" extra.
        assertEquals("https://www.publisher.example/about-us", page.getLastLoadedUrl());
        assertTrue(page.getWebViewClient() instanceof WebViewClientImpl);
        // The Up arrow is enabled in the action bar.
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        // Robolectric's WebView keeps no history of its own: these stand for the first page and a
        // link followed from it.
        page.pushEntryToHistory("https://www.publisher.example/about-us");
        page.pushEntryToHistory("https://www.publisher.example/contact");
        // With two history entries Back goes back once, counted by getGoBackInvocations, and
        // leaves the activity open.
        activity.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // After goBack one entry is left, so the second Back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void appOpenAdShowsOnALaterForegroundAndTheNextLoadFollows() throws Exception {
        ActivityController<? extends Activity> controller = device.launch();
        // At launch, the first foreground finds no ad ready yet; then a load completes.
        assertEquals(Arrays.asList("The app open ad is not ready yet.", "Ad was loaded."), adLog());

        controller.pause().stop();
        // ProcessLifecycleOwner reports the move to the background only after a short delay, so a
        // second of looper time passes before the return.
        Screen.pass(Duration.ofSeconds(1));
        controller.restart().resume();
        // On the later foreground, the loaded ad shows and is dismissed, and a new load follows,
        // as the five log entries record.
        Screen.pass(Duration.ofSeconds(1));

        assertEquals(Arrays.asList("The app open ad is not ready yet.", "Ad was loaded.",
                "Ad showed fullscreen content.", "Ad dismissed fullscreen content.", "Ad was loaded."), adLog());
    }
}
