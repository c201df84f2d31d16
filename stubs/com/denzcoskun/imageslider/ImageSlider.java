// Stand-in for the denzcoskun ImageSlider: shows its slides one at a time, flipping through them in order.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import java.util.List;

import slider.SlideItem;

public class ImageSlider extends ViewFlipper {
    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageList(List<SlideItem> slides) {
        removeAllViews();
        for (SlideItem slide : slides) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImageResource(slide.imageRes);
            addView(image);
        }
        setFlipInterval(3000);
        startFlipping();
    }
}
