// Stand-in for Material NavigationView: one clickable row per item of the app:menu resource.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.material.R;

import app.container.TypedDelegate;
import navigation.NavigationItemListener;

public class NavigationView extends LinearLayout {
    public NavigationItemListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {R.attr.menu});
        Menu menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(a.getResourceId(0, 0), menu);
        a.recycle();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Rows show only each item's title, with no icons, header or checked state, unlike
            // Material's NavigationView.
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setPadding(32, 24, 32, 24);
            row.setOnClickListener(v -> select(item));
            addView(row);
        }
    }

    protected void select(MenuItem item) {
        new TypedDelegate(0, this).onNavigationItemSelected(null, item);
    }

    public void setNavigationItemSelectedListener(NavigationItemListener listener) {
        this.listener = listener;
    }

    // Rows show no icons, so there is nothing to tint.
    public void setItemIconTintList(ColorStateList tint) {
    }
}
