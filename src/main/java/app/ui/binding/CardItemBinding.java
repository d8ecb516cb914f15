package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


/**
 * Both constructors fill the same four fields and differ only in argument order, so the argument
 * types decide which one runs.
 */
public final class CardItemBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final View firstView;

  public final View secondView;

  /**
   * This overload requires secondView to be a TextView, which separates it from the View-typed
   * overload below.
   */
  public CardItemBinding(View firstView, TextView titleText, TextView secondView,
      ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  public CardItemBinding(ConstraintLayout rootLayout, View firstView, View secondView,
      TextView titleText) {
    this.rootLayout = rootLayout;
    this.firstView = firstView;
    this.secondView = secondView;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
