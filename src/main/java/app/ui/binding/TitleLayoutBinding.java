package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Pairs a ConstraintLayout root with its title text view; neither reference changes after
 * construction.
 */
public final class TitleLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final TextView titleText;

    public TitleLayoutBinding(ConstraintLayout rootView, TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
