package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.allelin.shoppersdrugmart.app.ui.view.StageProgressView;


/**
 * Binding with a FrameLayout root, an action button, a list and a stage progress view. Unlike
 * StageProgressBannerBinding, it has no banner header.
 */
public final class StageListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StageProgressView stageProgressView;

    public StageListBinding(@NonNull FrameLayout frameLayout, @NonNull MaterialButton actionButton, @NonNull RecyclerView recyclerView, @NonNull StageProgressView stageProgressView) {
        this.frameLayout = frameLayout;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.stageProgressView = stageProgressView;
    }

  @Override
  public FrameLayout getRoot() {
    return frameLayout;
  }
}
