// Stand-in for Material BottomNavigationView: a horizontal row of the app:menu items.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import menu.ItemSelectedListener;

public class BottomNavigationView extends NavigationView {
    private ItemSelectedListener selectedListener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnNavigationItemSelectedListener(ItemSelectedListener listener) {
        selectedListener = listener;
    }

    @Override
    protected void select(MenuItem item) {
        if (selectedListener != null) {
            selectedListener.onNavigationItemSelected(item);
        }
    }
}
