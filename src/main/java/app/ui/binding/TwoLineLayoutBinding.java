package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TwoLineLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Subtitle comes before title in the arguments; both are TextView, so a swapped call still
     * compiles.
     */
    public TwoLineLayoutBinding(ConstraintLayout rootView, TextView subtitleText,
            TextView titleText) {
        this.rootView = rootView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
