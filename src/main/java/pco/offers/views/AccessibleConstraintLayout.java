/*
 * A ConstraintLayout that only passes its two XML constructors through to the superclass and adds
 * no behaviour of its own.
 */
package pco.offers.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class AccessibleConstraintLayout extends ConstraintLayout
{
    public AccessibleConstraintLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public AccessibleConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
}
