/*
 * Reads the click and long-click descriptions a view declares in its XML attributes and installs a
 * ClickDescriptionDelegate that hands them to accessibility services as action labels.
 */
package pco.offers.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.allelin.shoppersdrugmart.R;

public final class AccessibleControlHelper {
    public interface InfoCallback
    {
    }

    public static void applyAccessibility(final Context context, final View view, final AttributeSet attributeSet) {
        // Views built in code with no attribute set get no delegate, and any delegate they already
        // had stays in place.
        if (null == attributeSet) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.AccessibleControl);
        String clickDesc = typedArray.getString(R.styleable.AccessibleControl_clickAcc);
        String longClickDesc = typedArray.getString(R.styleable.AccessibleControl_longClickAcc);
        ViewCompat.setAccessibilityDelegate(view, new ClickDescriptionDelegate(clickDesc, longClickDesc));
        typedArray.recycle();
    }
}
