/*
 * Robolectric tests of MainActivity: the toolbar drawer toggle, each navigation drawer row, the
 * back-press sequence, the bottom home tab and the banner slot. Every test gets a freshly set-up
 * activity from the field initializer. row opens the drawer, clicks a row by its child index,
 * checks that the drawer closed again and returns the next started intent, which is null when the
 * row started nothing.
 */
package com.app.movierulzz.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import ads.BannerAdView;
import com.app.movierulzz.R;
import com.app.movierulzz.appsetting.WebBrowser1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String STORE = "https://play.google.com/store/apps/details?id=com.app.movierulzz";
    MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();

    Intent row(int i) {
        a.drawerLayout.open();
        // Rows are addressed by child index of the navigation view, so reordering the menu changes
        // which row each test hits.
        a.navigationView.getChildAt(i).performClick();
        assertFalse(a.drawerLayout.isOpen());
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void toolbarButtonTogglesDrawer() {
        View nav = null;
        for (int i = 0; i < a.toolbar.getChildCount(); i++)
            if (a.toolbar.getChildAt(i) instanceof ImageButton) nav = a.toolbar.getChildAt(i);
        // The icon level follows the drawer's open fraction, 0 when closed and 10000 when fully
        // open, and the content description switches between the open and close texts.
        assertEquals(0, a.toolbar.getNavigationIcon().getLevel());
        nav.performClick();
        assertTrue(a.drawerLayout.isOpen());
        assertEquals(View.VISIBLE, a.navigationView.getVisibility());
        assertEquals(10000, a.toolbar.getNavigationIcon().getLevel());
        assertEquals(a.getString(R.string.drawer_close), a.toolbar.getNavigationContentDescription());
        nav.performClick();
        assertFalse(a.drawerLayout.isOpen());
        assertEquals(0, a.toolbar.getNavigationIcon().getLevel());
        assertEquals(a.getString(R.string.drawer_open), a.toolbar.getNavigationContentDescription());
    }

    @Test
    public void drawerRowsStartTheirScreens() {
        Intent share = row(1);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Movie Links", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("recommend you this application\n\nLink: " + STORE + "\n"));
        // By default the rate row's intent carries the store scheme URI.
        assertEquals(Uri.parse("market://details?id=com.app.movierulzz"), row(2).getData());
        assertEquals(Feedback.class.getName(), row(3).getComponent().getClassName());
        assertEquals(Uri.parse(STORE), row(5).getData());
        // The games row sets the browser's static start URL before launching it, which is why
        // homeUrl can be checked right after.
        assertEquals(WebBrowser1.class.getName(), row(6).getComponent().getClassName());
        assertEquals("https://games.example/", WebBrowser1.homeUrl);
        // Row 0 starts MainActivity again and finishes this one, so it is run last.
        assertEquals(MainActivity.class.getName(), row(0).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void rateUsFallsBackToStorePage() {
        // With activity checking on, the store scheme URI has no handler and starting it fails.
        // Only the web page intent is registered, so the rate row falls back to that page.
        shadowOf(a.getApplication()).checkActivities(true);
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE)), ri);
        assertEquals(Uri.parse(STORE), row(2).getData());
    }

    @Test
    public void privacyRowShowsDismissableDialog() {
        // The privacy row starts nothing and instead shows a cancelable alert with the policy
        // title, text and icon.
        assertNull(row(4));
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ShadowAlertDialog s = shadowOf(d);
        assertTrue(d.isShowing());
        assertEquals(a.getString(R.string.privacy_policy), s.getTitle());
        assertEquals(a.getString(R.string.privecy), s.getMessage());
        assertTrue(s.isCancelable());
        ImageView icon = d.findViewById(android.R.id.icon);
        assertEquals(R.drawable.ic_privacy, shadowOf(icon.getDrawable()).getCreatedFromResId());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button's dismissal is posted to the main looper, so the looper is idled
        // before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing());
    }

    @Test
    public void backClosesDrawerThenAsksToExit() {
        a.drawerLayout.open();
        // The first back press only closes the open drawer.
        a.onBackPressed();
        assertFalse(a.drawerLayout.isOpen());
        assertFalse(a.isFinishing());
        // The second press shows an exit bar appended last to the content view. Its first child
        // holds the message and its second is the button that finishes the activity.
        a.onBackPressed();
        ViewGroup content = a.findViewById(android.R.id.content);
        ViewGroup bar = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        assertEquals(a.getString(R.string.exit_massage), ((TextView) bar.getChildAt(0)).getText());
        ((Button) bar.getChildAt(1)).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void bottomHomeReplacesTheGrid() {
        ViewGroup box = a.findViewById(R.id.fragment_container_view);
        View old = box.getChildAt(0);
        // The home fragment's grid lists 27 entries. The home tab swaps in a new fragment view
        // with a grid of the same size instead of keeping the old view.
        assertEquals(27, ((GridView) old.findViewById(R.id.mainGrid)).getCount());
        a.bottomNavigation.getChildAt(0).performClick();
        assertEquals(1, box.getChildCount());
        assertNotSame(old, box.getChildAt(0));
        assertEquals(27, ((GridView) box.getChildAt(0).findViewById(R.id.mainGrid)).getCount());
    }

    @Test
    public void bannerSlotIsEmptyBannerView() {
        // The slot holds exactly one banner view, and that view has no children.
        ViewGroup banner = a.findViewById(R.id.mainBanner);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof BannerAdView);
        assertEquals(0, ((ViewGroup) banner.getChildAt(0)).getChildCount());
    }
}
