/*
 * A RelativeLayout that always lays itself out as a square, sized to the smaller of its measured
 * width and height.
 */
package com.ac.englishtotamiltranslator.customads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(Context context) {
        super(context);
    }
    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures once normally to learn the available size, then again with both sides fixed;
        // 400 by 300 ends as 300 by 300.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int minim = Math.min(getMeasuredWidth(), getMeasuredHeight());
        super.onMeasure(MeasureSpec.makeMeasureSpec(minim, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(minim, MeasureSpec.EXACTLY));
    }
}
