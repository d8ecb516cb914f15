/*
 * Holds two FrameLayouts and a stage progress view supplied by the caller; there is no factory to
 * check how they nest.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.allelin.shoppersdrugmart.app.ui.view.StageProgressView;

import androidx.viewbinding.ViewBinding;

public final class FrameProgressBinding implements ViewBinding {

    @NonNull
    public final FrameLayout reachOutBack;

    @NonNull
    public final FrameLayout reachOutFront;

    @NonNull
    public final StageProgressView reachOutStageProgress;

    public FrameProgressBinding(@NonNull FrameLayout reachOutBack, @NonNull FrameLayout reachOutFront,
            @NonNull StageProgressView reachOutStageProgress) {

        this.reachOutBack = reachOutBack;
        this.reachOutFront = reachOutFront;
        this.reachOutStageProgress = reachOutStageProgress;
    }

  /**
   * Of the two frames, reachOutBack is the root reported to callers; reachOutFront is reachable
   * only through its field.
   */
  @Override
  public FrameLayout getRoot() {
    return reachOutBack;
  }
}
