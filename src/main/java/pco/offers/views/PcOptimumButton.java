/*
 * Button whose text is branded with the font it resolves from its XML attributes. Both
 * constructors call applyFontAttributes. It applies FontManager attributes (skipped in the layout
 * editor), turns off all-caps, stores the resolved font, applies accessibility settings and
 * re-brands the inflated text. The setText overloads pass every non-null String or
 * SpannableStringBuilder through TextFormatter.applyBranding with the stored font, so text set
 * later is formatted like the inflated text.
 */
package pco.offers.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import pco.offers.utils.AccessibleControlHelper;
import pco.offers.utils.stringReplacement.FontLoader;
import pco.offers.utils.stringReplacement.TextFormatter;

import fonts.FontManager;

/**
 * Button that formats its text with the font resolved from its attributes.
 */
public class PcOptimumButton extends AppCompatButton {
    /**
     * Font resolved at construction. When it is null the inflated text is left untouched, but
     * later setText calls still hand the null font to applyBranding.
     */
    private FontLoader.FontFace font;
    private String clickActionDescription;

    public PcOptimumButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFontAttributes(context, attrs);
    }

    public PcOptimumButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFontAttributes(context, attrs);

    }

    /**
     * Parses styled attributes from the given AttributeSet and applies them to this View.
     *
     * @param context the Context to use for accessing resources
     * @param attrs the AttributeSet containing the attributes of this view
     */
    public final void applyFontAttributes(Context context, AttributeSet attrs) {
        if (!isInEditMode()) {
            FontManager.getInstance(context).applyAttributes(context, this, attrs);
        }
        // All-caps is disabled so the shown text keeps its own casing.
        setAllCaps(false);
        font = FontManager.getInstance(context).getFont(context, attrs);
        AccessibleControlHelper.applyAccessibility(getContext(), this, attrs);
        if (font != null) {
            // The inflated text is copied into a spannable builder so branding spans can be added.
            // setText(builder) resolves to this class's SpannableStringBuilder overload.
            SpannableStringBuilder builder = new SpannableStringBuilder(getText());
            TextFormatter.applyBranding(builder, font, getContext());
            setText(builder);
        }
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

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
    }
}
