/*
 * A RelativeLayout whose two constructors both build the superclass first. Each then passes this
 * view, its context and the same XML attributes to AccessibleControlHelper.applyAccessibility.
 */
package pco.offers.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import pco.offers.utils.AccessibleControlHelper;

public class AccessibleRelativeLayout extends RelativeLayout
{
    public AccessibleRelativeLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        AccessibleControlHelper.applyAccessibility(context, this, attrs);
    }

    public AccessibleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        AccessibleControlHelper.applyAccessibility(context, this, attrs);
    }
}
