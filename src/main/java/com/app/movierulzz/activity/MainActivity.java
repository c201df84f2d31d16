/*
 * Main screen combining a navigation drawer, a bottom navigation bar and a banner ad. onCreate
 * binds the views, installs the toolbar as the action bar by working on the compat delegate
 * directly, then wires a drawer toggle and brings its icon in line with the drawer's current
 * state. Back presses close an open drawer first; otherwise a snackbar is shown whose action goes
 * to a ClickDispatcher.
 */
package com.app.movierulzz.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.app.movierulzz.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import actionbar.BaseActionBar;

import compat.AppCompatDelegateImpl;
import compat.BrowserHost;
import compat.DrawerIndicator;
import compat.DrawerToggle;
import compat.ToolbarActionBar;
import compat.WindowDecorActionBar;

import snackbar.Snackbar;

import ads.AdView;
import ads.AdListenerWrapper;
import ads.BannerAdView;

import app.ui.action.ClickDispatcher;
import app.ui.action.NavigationListener;

import init.AdInitListener;

import request.RequestConfig;

public class MainActivity extends BrowserHost {

    public BottomNavigationView bottomNavigation;
    public DrawerLayout drawerLayout;
    public static final int DEFAULT_STATE = 0;
    public NavigationView navigationView;
    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_drawer);
        drawerLayout = findViewById(R.id.drawerView);
        navigationView = findViewById(R.id.navigation_view);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        toolbar = findViewById(R.id.toolbar);

        bottomNavigation.setOnNavigationItemSelectedListener(new NavigationListener(this, 1));

        // install the toolbar as the action bar
        AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) getDelegate();
        // Toolbar setup applies only when the delegate's host is an Activity; otherwise the action
        // bar is left untouched.
        if (delegate.host instanceof Activity) {
            // Built first so that a bar supplied by the window decor is found and rejected before
            // the toolbar replaces it.
            delegate.initWindowDecorActionBar();
            BaseActionBar actionBar = delegate.actionBar;
            if (actionBar instanceof WindowDecorActionBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            // The cached menu inflater and the old bar are dropped so nothing from the previous
            // bar is reused.
            delegate.menuInflater = null;
            if (actionBar != null) {
                actionBar.onDestroy();
            }
            delegate.actionBar = null;
            if (toolbar != null) {
                Object host = delegate.host;
                // The title comes from the Activity when the host is one, else from the delegate's
                // stored title.
                ToolbarActionBar toolbarActionBar = new ToolbarActionBar(toolbar, host instanceof Activity ? ((Activity) host).getTitle() : delegate.title, delegate.windowCallback);
                delegate.actionBar = toolbarActionBar;
                // Window menu callbacks are routed to the new toolbar bar; with no toolbar they
                // are cut off instead.
                delegate.windowCallback.actionBarCallback = toolbarActionBar.menuCallback;
                toolbar.setBackInvokedCallbackEnabled(true);
            } else {
                delegate.windowCallback.actionBarCallback = null;
            }
            // Rebuilds the options menu against whichever bar is now installed.
            delegate.invalidateOptionsMenu();
        }

        DrawerToggle drawerToggle = new DrawerToggle(this, drawerLayout, toolbar);
        drawerLayout.addDrawerListener(drawerToggle);

        // sync the drawer indicator with the current drawer state
        DrawerLayout toggleDrawer = drawerToggle.drawerLayout;
        // Position 1.0 draws the open state and 0.0 the closed one, so the icon matches a drawer
        // already open at creation.
        drawerToggle.setPosition(toggleDrawer.isOpen() ? 1.0F : 0.0F);
        // An open drawer gets the close description, since pressing the button would close it.
        int contentDescRes = toggleDrawer.isOpen() ? drawerToggle.closeDrawerContentDescRes : drawerToggle.openDrawerContentDescRes;
        DrawerIndicator indicator = drawerToggle.indicator;
        // The warning is logged at most once per toggle, guarded by its flag.
        if (!drawerToggle.warnedForDisplayHomeAsUp && !indicator.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.warnedForDisplayHomeAsUp = true;
        }
        indicator.setActionBarUpIndicator(drawerToggle.slider, contentDescRes);

        // A null tint list shows the menu icons in their own colours.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(new NavigationListener(this, 0));

        LinearLayout bottomBanner = findViewById(R.id.mainBanner);
        MobileAds.initialize(this, new AdInitListener(0));
        AdView mAdView = new BannerAdView(this);
        bottomBanner.addView(mAdView);
        mAdView.setAdUnitId("0");
        mAdView.setAdSize(ads.AdSizes.BANNER);
        RequestConfig adRequest = new RequestConfig(12);
        mAdView.setAdListener(new AdListenerWrapper(adRequest));
    }

    // Runs the default back handling for the given activity
    public static void callSuperOnBackPressed(MainActivity activity) {
        // Reaches the private superOnBackPressed, so the default back handling runs without the
        // drawer and snackbar logic of onBackPressed.
        activity.superOnBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // An open drawer consumes the back press and the activity stays.
        if (drawerLayout.isOpen()) {
            drawerLayout.close();
        } else {
            Snackbar snackbar = Snackbar.make(findViewById(R.id.drawerView), R.string.exit_massage);
            snackbar.setAction(new ClickDispatcher(0, this));
            snackbar.show();
        }
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
