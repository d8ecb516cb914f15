package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;


/**
 * Binding for a ConstraintLayout root with top and bottom dividers. Both are plain Views, so
 * swapped arguments compile.
 */
public final class DividedLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    // The int parameter is not stored; it only sets this constructor apart.
    public DividedLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View topDivider, @NonNull View bottomDivider, int variant) {
        this.rootView = rootView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The root view, under the name that the view holders read. */
  public ConstraintLayout getRootLayout() {
    return getRoot();
  }
}
