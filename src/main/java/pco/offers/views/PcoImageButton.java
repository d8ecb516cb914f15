/*
 * Image button whose two constructors add one step to the AppCompat setup: they apply the
 * accessibility settings read from the XML attributes through AccessibleControlHelper.
 */
package pco.offers.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import pco.offers.utils.AccessibleControlHelper;

public class PcoImageButton extends AppCompatImageButton {

    public PcoImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        AccessibleControlHelper.applyAccessibility(context, this, attrs);
    }

    public PcoImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AccessibleControlHelper.applyAccessibility(context, this, attrs);
    }
}
