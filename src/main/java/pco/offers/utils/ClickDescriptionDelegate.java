/*
 * Accessibility delegate that puts custom labels on a view's click and long-click actions, so a
 * screen reader can announce what a tap or a long press does.
 */
package pco.offers.utils;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class ClickDescriptionDelegate extends AccessibilityDelegateCompat {
    final String clickActionDescription;
    final String longClickActionDescription;
    AccessibleControlHelper.InfoCallback infoCallback;

    public ClickDescriptionDelegate(String clickActionDescription, String longClickActionDescription) {
        this.clickActionDescription = clickActionDescription;
        this.longClickActionDescription = longClickActionDescription;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        // The base call fills in the view's standard node info first, and the labelled actions
        // below are added on top of it.
        super.onInitializeAccessibilityNodeInfo(view, info);

        if (this.clickActionDescription != null && this.clickActionDescription.length() > 0) {
            // 16 and 32 are the platform's click and long-click action ids, so each call labels an
            // existing action; a null or empty description adds nothing.
            info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, this.clickActionDescription));
        }
        if (this.longClickActionDescription != null && this.longClickActionDescription.length() > 0) {
            info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(32, this.longClickActionDescription));
        }
    }
}
