/*
 * Backs the home grid with the shared static ItemList.items, which the count, item and cell
 * methods all read by position, so the list must not change between a count and the matching
 * getView. Each cell shows its entry's image and name. Its click handler records the tapped
 * position in the fragment, stores the entry's URL where the browser screen reads it, and starts
 * that screen from the fragment's context.
 */
package home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.movierulzz.R;
import com.app.movierulzz.appsetting.WebBrowser1;
import com.app.movierulzz.fragments.HomeActivity;

import items.ItemList;

/**
 * One cell per ItemList entry; a tap opens the entry's URL in the in-app browser.
 */
public final class GridAdapter extends BaseAdapter {
    public final HomeActivity home;

    public GridAdapter(HomeActivity home) {
        this.home = home;
    }

    @Override
    public final int getCount() {
        return ItemList.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return ItemList.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(final int position, View cell, ViewGroup parent) {
        // Only a null cell is inflated; a recycled one is reused. It is inflated without
        // attaching, since the grid adds cells itself.
        if (cell == null) {
            cell = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item, parent, false);
        }
        final ItemList item = ItemList.items.get(position);
        ((ImageView) cell.findViewById(R.id.gridImage)).setImageResource(item.imageRes);
        ((TextView) cell.findViewById(R.id.gridName)).setText(item.name);
        // The listener is set again on every bind, so a recycled cell never opens the URL of the
        // entry it showed before.
        cell.setOnClickListener(view -> {
            home.selectedIndex = position;
            // The browser reads its URL from this static field when it starts.
            WebBrowser1.homeUrl = item.url;
            home.intent = new Intent(home.requireContext(), WebBrowser1.class);
            home.requireContext().startActivity(home.intent);
        });
        return cell;
    }
}
