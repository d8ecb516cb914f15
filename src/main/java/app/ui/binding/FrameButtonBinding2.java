/*
 * Pairs a FrameLayout root with one MaterialButton, both supplied by the caller since there is no
 * bind or inflate method; getRoot returns the frame, not the button.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class FrameButtonBinding2 implements ViewBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final MaterialButton slideToggle;

    public FrameButtonBinding2(@NonNull FrameLayout frameLayout, @NonNull MaterialButton slideToggle) {
        this.frameLayout = frameLayout;
        this.slideToggle = slideToggle;
    }

  @Override
  public FrameLayout getRoot() {
    return frameLayout;
  }
}
