package com.app.movierulzz.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that, once expanded, measures all its rows, so inside a scrolling parent it takes
 * its full height instead of scrolling by itself.
 */
public class ExpandableHeightGridView extends GridView {
    /**
     * False by default, so the grid measures and scrolls like a plain GridView until
     * setExpanded(true) is called.
     */
    public boolean expanded;

    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes effect on the next measure pass only, because this setter does not request a new
     * layout.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (expanded) {
            // The largest height that a measure spec can carry lets every row count.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
