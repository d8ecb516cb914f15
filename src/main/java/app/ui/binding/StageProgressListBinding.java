/*
 * Groups a FrameLayout root with a RecyclerView and a stage progress view, all supplied by the
 * caller. getRoot returns the FrameLayout, so the list and the progress view are reached through
 * their fields.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.allelin.shoppersdrugmart.app.ui.view.StageProgressView;

public final class StageProgressListBinding implements ViewBinding {
    public final FrameLayout frameLayout;

    public final RecyclerView recyclerView;

    public final StageProgressView progressView;

    public StageProgressListBinding(final FrameLayout frameLayout, final RecyclerView recyclerView, final StageProgressView progressView) {
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.progressView = progressView;
    }

  @Override
  public FrameLayout getRoot() {
    return frameLayout;
  }
}
