/*
 * Pairs a FrameLayout root with the Lottie animation view inside it. Callers play or stop the
 * animation through animationView, and getRoot returns the frame.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class LottieFrameBinding implements ViewBinding {
  public final FrameLayout frameContainer;

  public final LottieAnimationView animationView;

  public LottieFrameBinding(FrameLayout frameContainer,
      LottieAnimationView animationView) {
    this.frameContainer = frameContainer;
    this.animationView = animationView;
  }

  @Override
  public FrameLayout getRoot() {
    return frameContainer;
  }
}
