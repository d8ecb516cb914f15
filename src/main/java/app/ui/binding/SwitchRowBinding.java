/*
 * Holds a row with clickable text and an RxSwitchCompat toggle under a ConstraintLayout root,
 * stored as passed.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allelin.shoppersdrugmart.app.ui.RxSwitchCompat;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMClickableTextView;

import androidx.viewbinding.ViewBinding;

public final class SwitchRowBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final SDMClickableTextView clickableText;
    public final RxSwitchCompat toggle;

    /**
     * No lookup or null check is done; the caller supplies all three views in root, text, toggle
     * order.
     */
    public SwitchRowBinding(ConstraintLayout rootView, SDMClickableTextView clickableText,
            RxSwitchCompat toggle) {
        this.rootView = rootView;
        this.clickableText = clickableText;
        this.toggle = toggle;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
