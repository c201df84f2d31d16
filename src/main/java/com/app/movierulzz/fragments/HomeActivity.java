/*
 * Builds the home screen: it inflates the layout, starts the mobile ads SDK and an interstitial
 * load, fills an image slider with two drawable slides, rebuilds the shared static ItemList with
 * title, icon and URL entries, and binds a GridAdapter to the grid. The ad work is started first,
 * then the views are found and filled. The list is rebuilt inside onCreateView, so it is reset
 * each time the fragment's view is created.
 */
package com.app.movierulzz.fragments;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import home.InterstitialCallback;
import home.GridAdapter;

import com.app.movierulzz.R;
import com.app.movierulzz.gridview.ExpandableHeightGridView;
import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.gms.ads.MobileAds;

import interstitial.InterstitialAdLoader;

import java.util.ArrayList;

import config.AdConfig;

import request.AdLoadRequest;

import init.InitListener;

import slider.SlideItem;

import items.ItemList;

public class HomeActivity extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public View rootView;
    public ImageSlider imageSlider;
    public ExpandableHeightGridView mainGrid;
    /**
     * Starts at DEFAULT_INDEX, which is 0.
     */
    public int selectedIndex = DEFAULT_INDEX;
    public Intent intent;
    public final int spanCount = 2;

    // ADD ADS
    public InterstitialAdLoader interstitialAd;
    /**
     * Wraps an AdConfig built with 12 in an AdLoadRequest and starts the load with the
     * interstitial unit id read from string resources. The result goes to an InterstitialCallback
     * that holds this fragment. requireContext throws IllegalStateException when the fragment is
     * not attached, so call this only while it is attached, as onCreateView does.
     */
    public final void loadInterstitialAd() {
        final AdConfig config = new AdConfig(12);
        final AdLoadRequest request = new AdLoadRequest(config);
        InterstitialAdLoader.load(requireContext(), requireContext().getResources().getString(R.string.admob_interstitial_id), request, new InterstitialCallback(this));
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        rootView = inflater.inflate(R.layout.fragment_home_activity,container,false);
        // The SDK is initialized first, but loadInterstitialAd on the next line runs straight away
        // and does not wait for this listener to be called.
        MobileAds.initialize(requireContext(), new InitListener(2));
        loadInterstitialAd();

        //IMAGE SLIDER
        imageSlider = rootView.findViewById(R.id.image_slider);
        // USING GRIDVIEW COMPONENT
        mainGrid = rootView.findViewById(R.id.mainGrid);
        // Slides are shown in the order they are added, so the first drawable appears first.
        final ArrayList<SlideItem> slideModels = new ArrayList<>();
        slideModels.add(new SlideItem(R.drawable.oneslide));
        slideModels.add(new SlideItem(R.drawable.twoslide));
        imageSlider.setImageList(slideModels);

        //LOADING TEXTS FOR EACH GRIDVIEW
        // Replacing the static list before adding prevents duplicate entries each time the view is
        // recreated.
        ItemList.items = new ArrayList<>();

        //USING ADD METHOD..
        ItemList.add("Dubbed South",R.drawable.south, "https://www.youtube.com/results?search_query=new+dubbed+south+movies+in+hindi"); // Use ItemList.add();
        // Each add appends one entry with a title, a drawable and a URL to the fresh static list,
        // so the call order here is the order of the entries.
        ItemList.add("Dubbed Hollywood",R.drawable.hollywood, "https://www.youtube.com/results?search_query=new+dubbed+hollywood+movies+in+hindi"); // Use ItemList.add();
        ItemList.add("Bollywood",R.drawable.bollywood, "https://www.youtube.com/results?search_query=new+bollywood+movies"); // Use ItemList.add();
        ItemList.add("Bollywood Trailers",R.drawable.bollytrailers, "https://www.youtube.com/results?search_query=new+bollywood+movies+trailers"); // Use ItemList.add();
        ItemList.add("Punjabi Trailers",R.drawable.punjtrailers, "https://www.youtube.com/results?search_query=new+punjabi+movies+trailers"); // Use ItemList.add();
        ItemList.add("Punjabi Movies",R.drawable.punjabi, "https://www.youtube.com/results?search_query=new+punjabi+movies"); // Use ItemList.add();
        ItemList.add("Pro Page",R.drawable.propage, "https://portal-one.example/p/pro.html"); // Use ItemList.add();
        ItemList.add("Punjabi Short Films",R.drawable.shorpun, "https://www.youtube.com/results?search_query=new+short+movies+punjabi"); // Use ItemList.add();
        ItemList.add("Action Movies",R.drawable.action, "https://www.youtube.com/results?search_query=new+action+movies+hindi"); // Use ItemList.add();
        ItemList.add("Horror Movies",R.drawable.derma, "https://www.youtube.com/results?search_query=new+horror+movies+hindi"); // Use ItemList.add();
        ItemList.add("Romantic Films",R.drawable.romatic, "https://www.youtube.com/results?search_query=new+romantic+hindi+short+film"); // Use ItemList.add();
        ItemList.add("Web Series",R.drawable.web, "https://www.youtube.com/results?search_query=new+web+series+and+stories"); // Use ItemList.add();
        ItemList.add("Netflix",R.drawable.netfl, "https://www.netflix.com/in/"); // Use ItemList.add();
        ItemList.add("Jio Cinema",R.drawable.cinema, "https://www.jiocinema.com/"); // Use ItemList.add();
        ItemList.add("Zee5",R.drawable.zeefive, "https://www.zee5.com/"); // Use ItemList.add();
        ItemList.add("Hotstar",R.drawable.hotstarr, "https://www.hotstar.com/in"); // Use ItemList.add();
        ItemList.add("Amazon",R.drawable.amazon, "https://deals-site.example/p/todays-deals.html"); // Use ItemList.add();
        ItemList.add("SnapDeal",R.drawable.shopclues, "https://ekaro.in/enkr20230810s31571225"); // Use ItemList.add();
        ItemList.add("Flipkart",R.drawable.flipkart, "https://ekaro.in/enkr20230810s31571213"); // Use ItemList.add();
        ItemList.add("Myntra",R.drawable.myntra, "https://ekaro.in/enkr20230810s31571227"); // Use ItemList.add();
        ItemList.add("The Derma",R.drawable.derma, "https://ekaro.in/enkr20230810s31571230"); // Use ItemList.add();
        ItemList.add("Wow",R.drawable.wow, "https://ekaro.in/enkr20230810s31571242"); // Use ItemList.add();
        ItemList.add("Make My Trip",R.drawable.makemytrip, "https://ekaro.in/enkr20230826s32806503"); // Use ItemList.add();
        ItemList.add("MamaEarth",R.drawable.mamaearth, "https://ekaro.in/enkr20230810s31571249"); // Use ItemList.add();
        ItemList.add("BookMyShow",R.drawable.bookmyshow, "https://in.bookmyshow.com/"); // Use ItemList.add();
        ItemList.add("MediBuddy",R.drawable.medi, "https://ekaro.in/enkr20230826s32807447"); // Use ItemList.add();
        ItemList.add("IPL",R.drawable.ipl, "https://www.iplt20.com/"); // Use ItemList.add();


        // ADDING ADAPTER VALUE TO GRIDVIEW
        final GridAdapter gridAdapter = new GridAdapter(HomeActivity.this);
        mainGrid.setExpanded(true);
        // The adapter is set only after the list is complete, so its first pass already sees every
        // entry.
        mainGrid.setAdapter(gridAdapter);
        // Asks the grid to redraw its items from the adapter now that it is attached.
        gridAdapter.notifyDataSetChanged();

        // The same view is also kept in rootView, so the fragment's other code can reach it after
        // this method returns.
        return rootView;
    }
}
