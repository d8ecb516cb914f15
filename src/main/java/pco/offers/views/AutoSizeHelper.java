package pco.offers.views;

import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * Shrinks a text view's text, between a minimum and the size that the view was given, until it fits
 * the view's width within its maximum number of lines. The size is found to within the precision.
 */
public final class AutoSizeHelper {

    /** Told of each size that the helper sets. */
    public interface Listener {
        default void onTextSizeChange(float textSize, float oldTextSize) {
        }
    }

    private static final float DEFAULT_MIN_TEXT_SIZE_SP = 8f;
    private static final float DEFAULT_PRECISION = 0.5f;

    private final TextView textView;
    private final TextPaint paint = new TextPaint();
    private Listener listener;
    private boolean sizeToFit = true;
    private int maxLines;
    private float minTextSize;
    private float maxTextSize;
    private float precision = DEFAULT_PRECISION;
    private boolean resizing;

    private AutoSizeHelper(TextView view) {
        textView = view;
        maxLines = view.getMaxLines();
        maxTextSize = view.getTextSize();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_MIN_TEXT_SIZE_SP,
                view.getResources().getDisplayMetrics());
    }

    /** A helper for [view], which refits its text whenever the text or the view's width changes. */
    public static AutoSizeHelper create(TextView view, AttributeSet attrs, int defStyle) {
        final AutoSizeHelper helper = new AutoSizeHelper(view);
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                helper.refit();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (right - left != oldRight - oldLeft) {
                    helper.refit();
                }
            }
        });
        return helper;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public float getMaxTextSize() {
        return maxTextSize;
    }

    public float getMinTextSize() {
        return minTextSize;
    }

    public float getPrecision() {
        return precision;
    }

    public void setMaxLines(int lines) {
        maxLines = lines;
        refit();
    }

    /** The largest size, in pixels. */
    public void setMaxTextSize(float size) {
        maxTextSize = size;
        refit();
    }

    public void setMinTextSize(int unit, float size) {
        minTextSize = TypedValue.applyDimension(unit, size, textView.getResources().getDisplayMetrics());
        refit();
    }

    public void setPrecision(float precision) {
        this.precision = precision;
        refit();
    }

    /** A size that the view's owner sets becomes the largest size; the helper's own sizes don't. */
    public void setTextSizeInternal(int unit, float size) {
        if (!resizing) {
            maxTextSize = TypedValue.applyDimension(unit, size, textView.getResources().getDisplayMetrics());
            refit();
        }
    }

    public void setSizeToFit(boolean sizeToFit) {
        this.sizeToFit = sizeToFit;
        if (sizeToFit) {
            refit();
        } else {
            setSize(maxTextSize);
        }
    }

    private void refit() {
        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        CharSequence text = textView.getText();
        if (!sizeToFit || resizing || width <= 0 || text == null || text.length() == 0) {
            return;
        }
        float low = Math.min(minTextSize, maxTextSize);
        float high = maxTextSize;
        if (!fits(text, high, width)) {
            // Bisect until the gap is within the precision; low always fits or is the minimum.
            while (high - low > precision) {
                float mid = (low + high) / 2f;
                if (fits(text, mid, width)) {
                    low = mid;
                } else {
                    high = mid;
                }
            }
            high = low;
        }
        setSize(high);
    }

    private boolean fits(CharSequence text, float size, int width) {
        paint.set(textView.getPaint());
        paint.setTextSize(size);
        if (maxLines == 1) {
            return paint.measureText(text, 0, text.length()) <= width;
        }
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        return layout.getLineCount() <= maxLines;
    }

    private void setSize(float size) {
        float old = textView.getTextSize();
        if (old == size) {
            return;
        }
        resizing = true;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        resizing = false;
        if (listener != null) {
            listener.onTextSizeChange(size, old);
        }
    }
}
