/*
 * Handles navigation menu selections for MainActivity in two modes. Mode 0 serves the side drawer:
 * each known item id opens a fresh main screen, a share sheet, the store page, the feedback
 * screen, a privacy dialog or a web screen, and the drawer is closed afterwards if open. Any other
 * mode serves the bottom bar and replaces the main container's fragment with a new HomeActivity.
 */
package app.ui.action;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import menu.ItemSelectedListener;

import com.app.movierulzz.R;
import com.app.movierulzz.activity.Feedback;
import com.app.movierulzz.activity.MainActivity;
import com.app.movierulzz.appsetting.WebBrowser;
import com.app.movierulzz.appsetting.WebBrowser1;
import com.app.movierulzz.fragments.HomeActivity;

import alert.AlertParams;

import navigation.NavigationItemListener;

public final class NavigationListener implements ItemSelectedListener, NavigationItemListener {
    public final int mode;
    public final MainActivity activity;

    public NavigationListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onNavigationItemSelected(MenuItem menuItem) {
        switch (mode) {
            case 0:
                MainActivity mainActivity = activity;
                if (menuItem.getItemId() == R.id.nev_home) {
                    // Starts a new MainActivity and finishes the current one, so home reopens from
                    // a fresh instance.
                    Intent intent = new Intent(mainActivity, MainActivity.class);
                    mainActivity.startActivity(intent);
                    mainActivity.finish();
                } else if (menuItem.getItemId() == R.id.nev_Share) {
                    try {
                        Intent intent2 = new Intent("android.intent.action.SEND");
                        intent2.setType("text/plain");
                        intent2.putExtra("android.intent.extra.SUBJECT", mainActivity.getString(R.string.app_name));
                        // The shared text embeds a store link built from this app's package name.
                        intent2.putExtra("android.intent.extra.TEXT", "\nLet me recommend you this application\n\nLink: https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName() + "\n\n");
                        mainActivity.startActivity(Intent.createChooser(intent2, mainActivity.getString(R.string.app_name)));
                    } catch (Exception e) {
                        // Any failure, such as no app able to share, is only printed and the
                        // drawer still closes.
                        e.printStackTrace();
                    }
                } else if (menuItem.getItemId() == R.id.nev_Rateus) {
                    String packageName = mainActivity.getPackageName();
                    try {
                        // The store app scheme is tried first; ActivityNotFoundException means no
                        // app handles it, so the web page opens instead, and a failure there
                        // propagates.
                        mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException unused) {
                        mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    }
                } else if (menuItem.getItemId() == R.id.Feedback) {
                    try {
                        mainActivity.startActivity(new Intent(mainActivity, Feedback.class));
                    } catch (Exception unused2) {
                        // Any failure to start Feedback shows a short toast instead.
                        Toast.makeText(mainActivity, "After try aging", Toast.LENGTH_SHORT).show();
                    }
                } else if (menuItem.getItemId() == R.id.privacy) {
                    // The dialog fields are set on the builder's params, so they must be filled in
                    // before create() builds the dialog.
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mainActivity);
                    AlertParams params = dialogBuilder.params;
                    params.title = mainActivity.getString(R.string.privacy_policy);
                    params.iconId = R.drawable.ic_privacy;
                    params.message = mainActivity.getString(R.string.privecy);
                    // Cancelable lets the back key close the dialog as well as the OK button.
                    params.cancelable = true;
                    params.positiveText = "OK";
                    params.positiveListener = new DismissListener();
                    dialogBuilder.create().show();
                } else if (menuItem.getItemId() == R.id.nev_update) {
                    String packageName2 = mainActivity.getPackageName();
                    try {
                        // Order is the reverse of rate-us: the web page first, the store app
                        // scheme only when nothing handles the web link.
                        mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName2)));
                    } catch (ActivityNotFoundException unused3) {
                        mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName2)));
                    }
                } else if (menuItem.getItemId() == R.id.nev_game) {
                    // The URL is passed through the static WebBrowser1.homeUrl rather than an
                    // intent extra, and it stays set after this call.
                    WebBrowser1.homeUrl = mainActivity.getString(R.string.navigation_game_url);
                    try {
                        mainActivity.startActivity(new Intent(mainActivity, WebBrowser1.class));
                    } catch (Exception unused4) {
                        // If WebBrowser1 cannot be started, WebBrowser opens instead; homeUrl is
                        // set only on WebBrowser1.
                        mainActivity.startActivity(new Intent(mainActivity, WebBrowser.class));
                    }
                }
                // Runs after every mode-0 selection, matched or not, so an unknown id still closes
                // the drawer.
                if (mainActivity.drawerLayout.isOpen()) {
                    mainActivity.drawerLayout.close();
                    return;
                }
                return;
            default:
                MainActivity mainActivity2 = activity;
                HomeActivity homeActivity = new HomeActivity();
                // Both branches give a new HomeActivity, so any bottom item shows a fresh home
                // fragment; for bottom_home the first instance is simply not used.
                HomeActivity selected = menuItem.getItemId() == R.id.bottom_home ? new HomeActivity() : homeActivity;
                FragmentManager supportFragmentManager = mainActivity2.fragments.host.fragmentManager;
                BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                // Swaps the fragment in fragment_container_view; operation code 2 replaces what
                // the container shows.
                transaction.doAddOp(R.id.fragment_container_view, selected, null, 2);
                // commitInternal(false) is the ordinary commit that does not allow state loss, so
                // committing after the activity has saved its state throws IllegalStateException.
                transaction.commitInternal(false);
                return;
        }
    }
}
