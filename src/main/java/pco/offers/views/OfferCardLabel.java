/*
 * Holds the parts of one card label: a drawable resource id, a title, an accessibility text and an
 * enabled flag, all set once in the constructor and exposed through getters.
 */
package pco.offers.views;

import android.text.SpannableStringBuilder;

import androidx.annotation.DrawableRes;

public final class OfferCardLabel {
    private final SpannableStringBuilder accessibility;
    private final int drawable;
    private final boolean isEnabled;

    public final SpannableStringBuilder getAccessibility() {
        return accessibility;
    }

    public final int getDrawable() {
        return drawable;
    }

    public final boolean isEnabled() {
        return isEnabled;
    }

    private final SpannableStringBuilder title;

    public final SpannableStringBuilder getTitle() {
        return title;
    }

    /**
     * Each string is wrapped in a new SpannableStringBuilder so spans can be added later. The
     * getters hand out these same builder objects, so any edit made through a getter is seen by
     * every later caller.
     */
    public OfferCardLabel(@DrawableRes int drawable, String title, String accessibility,
                   boolean isEnabled) {
        this.title = new SpannableStringBuilder(title);
        this.accessibility = new SpannableStringBuilder(accessibility);
        this.drawable = drawable;
        this.isEnabled = isEnabled;
    }
}
