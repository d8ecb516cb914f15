/*
 * Row of equal-weight child views, one per segment, clipped to a rounded rectangle. setMax
 * rebuilds the children and setProgress records how many are filled. Both then recolor every
 * segment, using the progress color for filled ones and light grey for the rest. onSizeChanged
 * rebuilds the clip path from the new size, and dispatchDraw clips the children to it.
 */
package pco.offers.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.allelin.shoppersdrugmart.R;

/**
 * A view that displays a segmented progress bar. Number of segments can be
 * set using {@link #setMax} function, and a progress selected with
 * {@link #setProgress} function.
 *
 */
public class PcoSegmentedProgressBar extends LinearLayout {
    /**
     * Number of leading segments drawn filled. It is not range-checked: a value above max fills
     * all segments, and zero or less fills none.
     */
    private int progress;

    /** Maximum segments available*/
    private int max = 0;

    protected Drawable defaultBackground;
    private Drawable segmentBackground;

    /**
     * Clip outline, rebuilt in onSizeChanged and applied in dispatchDraw.
     */
    private Path path = new Path();

    public PcoSegmentedProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setGravity(Gravity.NO_GRAVITY);

        // Setup default segment background
        defaultBackground = context.getResources().getDrawable(R.drawable.progressbar_segment_selector);

    }

    public PcoSegmentedProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setGravity(Gravity.NO_GRAVITY);

        // Setup default segment background
        defaultBackground = context.getResources().getDrawable(R.drawable.progressbar_segment_selector);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Saving and restoring around the clip limits it to the children, so later drawing on the
        // same canvas is not clipped.
        int count = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(count);
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    public Drawable getSegmentBackground() {
        return segmentBackground;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        path.reset();
        RectF rect = new RectF();
        rect.set(0, 0, w, h);
        // A 5dp corner radius converted to pixels, for example 15px at a display density of 3.0.
        // The same value is used for both the x and y radius.
        float radii = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        path.addRoundRect(rect, radii, radii, Path.Direction.CW);
        path.close();
    }

    public void setMax(int max) {
        this.max = max;
        // Old segments are removed and exactly max new ones are added; a max of zero or less
        // leaves the bar empty.
        this.removeAllViews();

        for (int i = 0; i < this.max; i++) {
            //Create a new view for a progress bar segment
            View segment = new View(getContext());

            // Set even distribution weight to each segment on the layout
            LinearLayout.LayoutParams segmentParams = new LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f);

            // Add spacing between the segments
            final DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
            final float dips = 20;
            // 20 is divided by the density factor densityDpi / 160. At 480 dpi that gives 20 / 3.0
            // = 6.67, which the cast truncates to 6px, used for both the left and right margin.
            final int px = (int)(dips / (metrics.densityDpi / 160f));
            segmentParams.leftMargin = px;
            segmentParams.rightMargin = px;
            segment.setLayoutParams(segmentParams);
            // Every new segment receives the same Drawable instance.
            segment.setBackground(defaultBackground);

            // Add progress segment to the layout
            this.addView(segment);
        }
        updateSegmentColors();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        updateSegmentColors();
    }

    public void setSegmentBackground(Drawable segmentBackground) {
        this.segmentBackground = segmentBackground;
        for (int childIndex = 0; childIndex < this.getChildCount(); childIndex++) {
            // Only the current children are updated; segments created by a later setMax start from
            // defaultBackground.
            this.getChildAt(childIndex).setBackgroundDrawable(segmentBackground);
        }
    }

    /**
     * Update the segments to display the progress
     */
    public final void updateSegmentColors() {
        // Loops up to max rather than the child count, so it relies on setMax having built exactly
        // max children. With max 5 and progress 2, segments 0 and 1 get progress_bar and segments
        // 2 to 4 get light_grey.
        for (int index = 0; index < this.max; index++) {
            // Each segment gets a solid color background, which takes the place of the drawable it
            // had.
            this.getChildAt(index).setBackgroundColor(
                    index < this.progress ? getResources().getColor(R.color.progress_bar)
                            : getResources().getColor(R.color.light_grey)
            );
        }
    }
}
