/*
 * Holds a FrameLayout root, an inner FrameLayout container and a StageProgressView, stored exactly
 * as they are passed to the constructor.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import com.allelin.shoppersdrugmart.app.ui.view.StageProgressView;

import androidx.viewbinding.ViewBinding;

public final class StageProgressBinding implements ViewBinding {

    public final FrameLayout rootView;
    public final FrameLayout container;
    public final StageProgressView progressView;

    /**
     * container and rootView are separate FrameLayouts, and getRoot returns rootView, not
     * container.
     */
    public StageProgressBinding(FrameLayout rootView, FrameLayout container,
            StageProgressView progressView) {
        this.rootView = rootView;
        this.container = container;
        this.progressView = progressView;
    }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
