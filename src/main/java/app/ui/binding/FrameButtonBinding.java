/*
 * Pairs a FrameLayout root with the material button it holds; the public constructor stores both
 * views as given, and getRoot returns the frame.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;


public final class FrameButtonBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    public FrameButtonBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
