/*
 * Keeps two non-clickable text views under a ConstraintLayout root, exactly as they are passed to
 * the constructor.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMNonclickableTextView;

import androidx.viewbinding.ViewBinding;

public final class DualLabelLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final SDMNonclickableTextView primaryText;
    public final SDMNonclickableTextView secondaryText;

    /**
     * No lookup happens here: the caller must supply the root and both labels, and nothing checks
     * them for null.
     */
    public DualLabelLayoutBinding(ConstraintLayout rootView,
            SDMNonclickableTextView primaryText, SDMNonclickableTextView secondaryText) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

  /**
   * getRoot returns the container that holds both labels.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
