// Stand-in for AndroidX ActionBarDrawerToggle: the toolbar's navigation button opens and closes the drawer.
package compat;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RotateDrawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.R;

public final class DrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public final int openDrawerContentDescRes = R.string.drawer_open;
    public final int closeDrawerContentDescRes = R.string.drawer_close;
    public final DrawerIndicator indicator;
    public boolean warnedForDisplayHomeAsUp;
    // A bar that turns a quarter as the drawer opens (level 0 closed, 10000 open).
    public final Drawable slider;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        indicator = new DrawerIndicator(toolbar);
        // A white bar that rotates stands in for AndroidX's DrawerArrowDrawable, which turns from
        // a hamburger into an arrow.
        GradientDrawable bar = new GradientDrawable();
        bar.setColor(Color.WHITE);
        bar.setSize(48, 8);
        RotateDrawable rotate = new RotateDrawable();
        rotate.setDrawable(bar);
        rotate.setToDegrees(90);
        slider = rotate;
        toolbar.setNavigationOnClickListener(v -> {
            if (drawerLayout.isOpen()) {
                drawerLayout.close();
            } else {
                drawerLayout.open();
            }
        });
    }

    public void setPosition(float position) {
        slider.setLevel(Math.round(position * 10000));
    }

    @Override
    public void onDrawerOpened(View drawer) {
        setPosition(1);
        indicator.setActionBarUpIndicator(slider, closeDrawerContentDescRes);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        setPosition(0);
        indicator.setActionBarUpIndicator(slider, openDrawerContentDescRes);
    }
}
