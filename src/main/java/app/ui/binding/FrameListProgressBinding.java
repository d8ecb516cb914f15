/*
 * Wraps a FrameLayout root together with a button, a RecyclerView and a stage progress view, all
 * passed in by the caller; no lookup happens here, so nothing checks that they belong to the root.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.allelin.shoppersdrugmart.app.ui.view.StageProgressView;

import androidx.viewbinding.ViewBinding;

public final class FrameListProgressBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final MaterialButton progressButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StageProgressView stageProgressView;

    public FrameListProgressBinding(@NonNull FrameLayout root, @NonNull MaterialButton progressButton,
            @NonNull RecyclerView recyclerView, @NonNull StageProgressView stageProgressView) {
        this.root = root;
        this.progressButton = progressButton;
        this.recyclerView = recyclerView;
        this.stageProgressView = stageProgressView;
    }

  /**
   * Returns the field named root, the FrameLayout given as the constructor's first argument.
   */
  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
