/*
 * TextView that combines font branding with auto-sizing. Both constructors run initFont. It
 * applies FontManager attributes outside the layout editor, stores the resolved font, and creates
 * an AutoSizeHelper that reports back to this view as its listener. It then applies accessibility
 * settings and re-brands the inflated text. The line, max-line and text-size overrides forward
 * their values to the helper so it resizes against the current limits. The setText overloads brand
 * every non-null text with the stored font.
 */
package pco.offers.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import pco.offers.utils.AccessibleControlHelper;
import pco.offers.utils.stringReplacement.FontLoader;
import pco.offers.utils.stringReplacement.TextFormatter;

import fonts.FontManager;

/**
 * TextView that formats its text with the font resolved from its attributes and
 * resizes its text through an {@link AutoSizeHelper}.
 */
public class PcOptimumTextView extends AppCompatTextView implements AutoSizeHelper.Listener {

    private FontLoader.FontFace font;
    /**
     * Assigned in initFont and still null while the superclass constructor runs, so the overrides
     * that could be reached then check it before forwarding.
     */
    private AutoSizeHelper helper;

    public PcOptimumTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initFont(context, attrs, 0);
    }

    public PcOptimumTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFont(context, attrs, defStyleAttr);
    }

    public final void initFont(Context context, AttributeSet attrs, int defStyleAttr) {
        if (!isInEditMode()) {
            FontManager.getInstance(context).applyAttributes(context, this, attrs);
        }
        font = FontManager.getInstance(context).getFont(context, attrs);
        // defStyleAttr is 0 when the view comes from the two-argument constructor.
        helper = AutoSizeHelper.create(this, attrs, defStyleAttr);
        helper.setListener(this);
        AccessibleControlHelper.applyAccessibility(getContext(), this, attrs);
        if (font != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder(getText());
            TextFormatter.applyBranding(builder, font, getContext());
            setText(builder);
        }
    }

    /**
     * These passthroughs read helper directly, so they may only be called after construction has
     * finished.
     */
    public float getMaxTextSize() {
        return helper.getMaxTextSize();
    }

    public float getMinTextSize() {
        return helper.getMinTextSize();
    }

    public float getPrecision() {
        return helper.getPrecision();
    }

    public AutoSizeHelper getResizer() {
        return helper;
    }

    @Override
    public void setLines(int lines) {
        super.setLines(lines);
        if (helper != null) {
            helper.setMaxLines(lines);
        }
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        if (helper != null) {
            helper.setMaxLines(maxLines);
        }
    }

    public void setMaxTextSize(float maxTextSize) {
        helper.setMaxTextSize(maxTextSize);
    }

    /**
     * The int is passed on as scaled pixels (sp), while setMaxTextSize hands its float to the
     * helper without a unit.
     */
    public void setMinTextSize(int minTextSize) {
        helper.setMinTextSize(TypedValue.COMPLEX_UNIT_SP, minTextSize);
    }

    public void setPrecision(float precision) {
        helper.setPrecision(precision);
    }

    /**
     * After the view applies the size, the helper receives the same unit and value through
     * setTextSizeInternal.
     */
    @Override
    public final void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        if (helper != null) {
            helper.setTextSizeInternal(unit, size);
        }
    }

    public void setSizeToFit(boolean sizeToFit) {
        helper.setSizeToFit(sizeToFit);
    }

    public void setText(@Nullable String text) {
        // Null goes straight to the superclass without branding; any other String is copied into a
        // new builder before branding.
        if (text == null) {
            super.setText(text);
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            TextFormatter.applyBranding(builder, font, getContext());
            super.setText(builder);
        }
    }

    public void setText(@Nullable SpannableStringBuilder text) {
        if (text == null) {
            super.setText(text);
        } else {
            // Branding is applied in place, so the caller's builder is changed too.
            TextFormatter.applyBranding(text, font, getContext());
            super.setText(text);
        }
    }
}
