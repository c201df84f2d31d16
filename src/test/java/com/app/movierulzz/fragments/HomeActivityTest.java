/*
 * Robolectric tests that start MainActivity through its full setup, find the home grid inside the
 * fragment container and reach the HomeActivity fragment through the grid's adapter. They check
 * the slider's two slides, that the 27 cells show NAMES and the ItemList images in the same order,
 * that a tap opens WebBrowser1 with that cell's address, and that building the view again keeps 27
 * items. JUnit makes a new instance for each test, so these field initialisers give every test a
 * fresh activity.
 */
package com.app.movierulzz.fragments;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.movierulzz.R;
import com.app.movierulzz.activity.MainActivity;
import com.app.movierulzz.appsetting.WebBrowser1;
import com.app.movierulzz.gridview.ExpandableHeightGridView;
import home.GridAdapter;
import items.ItemList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Labels in cell order; splitting on commas gives 27 names, so NAMES[12] is Netflix.
     */
    static final String[] NAMES = ("Dubbed South,Dubbed Hollywood,Bollywood,Bollywood Trailers,Punjabi Trailers,"
            + "Punjabi Movies,Pro Page,Punjabi Short Films,Action Movies,Horror Movies,Romantic Films,Web Series,"
            + "Netflix,Jio Cinema,Zee5,Hotstar,Amazon,SnapDeal,Flipkart,Myntra,The Derma,Wow,Make My Trip,"
            + "MamaEarth,BookMyShow,MediBuddy,IPL").split(",");
    MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
    ViewGroup box = a.findViewById(R.id.fragment_container_view);
    ExpandableHeightGridView grid = box.findViewById(R.id.mainGrid);
    HomeActivity home = ((GridAdapter) grid.getAdapter()).home;

    /**
     * Reads back the resource id a drawable was created from, so images are compared by id rather
     * than by pixels.
     */
    static int res(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsSlidesAndAllCellsInOrder() {
        assertEquals(2, home.imageSlider.getChildCount());
        assertEquals(R.drawable.oneslide, res((ImageView) home.imageSlider.getChildAt(0)));
        assertEquals(R.drawable.twoslide, res((ImageView) home.imageSlider.getChildAt(1)));
        assertEquals(27, grid.getChildCount());
        for (int i = 0; i < 27; i++) {
            ViewGroup cell = (ViewGroup) grid.getChildAt(i);
            assertEquals(NAMES[i], ((TextView) cell.findViewById(R.id.gridName)).getText().toString());
            assertEquals(ItemList.items.get(i).imageRes, res(cell.findViewById(R.id.gridImage)));
        }
        assertEquals(R.drawable.south, ItemList.items.get(0).imageRes);
        // The grid must be at least nine first-cell heights tall, so it grows to fit its rows.
        assertTrue(grid.getHeight() >= 9 * grid.getChildAt(0).getHeight());
    }

    @Test
    public void tapOpensBrowserWithItsUrl() {
        assertNull(home.interstitialAd);
        // Cell 12 is Netflix in NAMES, so index 12 and the Netflix address are expected after the
        // tap.
        grid.getChildAt(12).performClick();
        assertEquals(12, home.selectedIndex);
        assertEquals("https://www.netflix.com/in/", WebBrowser1.homeUrl);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(WebBrowser1.class.getName(), i.getComponent().getClassName());
        // The started intent must be the very object the fragment keeps in its intent field.
        assertSame(home.intent, i);
    }

    @Test
    public void newViewStillHolds27Items() {
        // Building the view a second time must not add the items again: the count stays 27 and
        // Dubbed South stays first.
        home.onCreateView(LayoutInflater.from(a), box);
        assertEquals(27, ItemList.items.size());
        assertEquals(27, home.mainGrid.getAdapter().getCount());
        assertEquals("Dubbed South", ItemList.items.get(0).name);
    }
}
