/*
 * Holds a root and two MaterialButtons that the caller has already found; there is no bind or
 * inflate method, so nothing checks that the buttons sit inside the root.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonPairBinding implements ViewBinding {

    /**
     * Typed as ViewGroup so that both the FrameLayout and the ConstraintLayout constructor can
     * store their root here, and getRoot returns it with that wider type.
     */
    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final MaterialButton tabTwoButton;

    @NonNull
    public final MaterialButton tabOneButton;

    public ButtonPairBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton tabTwoButton,
            @NonNull MaterialButton tabOneButton) {

        this.rootView = rootView;
        this.tabTwoButton = tabTwoButton;
        this.tabOneButton = tabOneButton;
    }

    public ButtonPairBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton tabTwoButton,
            @NonNull MaterialButton tabOneButton) {

        this.rootView = rootView;
        this.tabTwoButton = tabTwoButton;
        this.tabOneButton = tabOneButton;
    }

  @Override
  public ViewGroup getRoot() {
    return rootView;
  }
}
