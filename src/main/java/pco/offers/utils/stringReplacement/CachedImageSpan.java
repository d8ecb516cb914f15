/*
 * Image span that keeps its drawable behind a weak reference, so getSize and draw share one loaded
 * drawable and reload it only after it has been collected. It measures the line with the text's
 * own font metrics, then places the image vertically from the line bottom and those same metrics.
 */
package pco.offers.utils.stringReplacement;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public final class CachedImageSpan extends ImageSpan {
    //region Private fields
    private WeakReference<Drawable> mDrawableRef;
    //endregion

    //region Constructor
    public CachedImageSpan(Context context, int resId) {
        super(context, resId);
    }
    //endregion

    //region Public Methods
    @Override
    public final int getSize(final Paint paint, final CharSequence text, final int start, final int end, final Paint.FontMetricsInt fm) {
        Drawable d = this.mDrawableRef != null ? this.mDrawableRef.get() : null;
        // getDrawable runs only when there is no cached drawable or it has been collected; draw
        // repeats this check, because either method may run first.
        if (d == null) {
            d = this.getDrawable();
            this.mDrawableRef = new WeakReference<>(d);
        }
        // ImageSpan sets the bounds from 0 to the intrinsic size, so bounds.right is the image
        // width.
        final Rect rect = d.getBounds();
        if (fm != null) {
            final Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            // Copying the paint's own metrics instead of enlarging them to fit the image leaves
            // the line height as the text sets it.
            fm.ascent = pfm.ascent;
            fm.descent = pfm.descent;
            fm.top = pfm.top;
            fm.bottom = pfm.bottom;
        }

        return rect.right;
    }

    @Override
    public final void draw(final Canvas canvas, final CharSequence text, final int start, final int end, final float x, final int top, final int y, final int bottom, final Paint paint) {
        Drawable d = this.mDrawableRef != null ? this.mDrawableRef.get() : null;
        if (d == null) {
            d = this.getDrawable();
            this.mDrawableRef = new WeakReference<>(d);
        }
        // save and restore keep the translation from affecting later drawing on the canvas.
        canvas.save();
        final int imageHeight = d.getIntrinsicHeight();
        // get text height
        int fontAscent = paint.getFontMetricsInt().ascent;
        int fontDescent = paint.getFontMetricsInt().descent;
        // Puts the image bottom at the line bottom, then moves it by half the gap between the
        // image and text heights: bottom 100, image 20, ascent -30 and descent 8 give 80 + (20 -
        // 38) / 2 = 71.
        int transY = (bottom - d.getBounds().bottom) + (imageHeight - fontDescent + fontAscent) / 2;
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();

    }
    //endregion
}
