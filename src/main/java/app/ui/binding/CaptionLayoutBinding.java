/*
 * Wraps a ConstraintLayout root and the caption TextView inside it, and returns that root from
 * getRoot.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CaptionLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final TextView captionText;

    /**
     * The root and caption are stored as given, with no lookup or null check.
     */
    public CaptionLayoutBinding(ConstraintLayout rootView, TextView captionText, int variant) {
        this.rootView = rootView;
        this.captionText = captionText;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
