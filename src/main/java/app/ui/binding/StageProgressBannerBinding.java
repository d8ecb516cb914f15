package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.allelin.shoppersdrugmart.app.ui.view.StageProgressView;


/**
 * Holds a list, an action button and a stage progress view. headerBinding is a nested banner
 * binding, not a view, so the banner's views are reached through it.
 */
public final class StageProgressBannerBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final StageProgressView stageProgressView;

    @NonNull
    public final CaredPersonBannerBinding headerBinding;

    /**
     * Arguments are matched by position. Only the parameter types keep the four from being
     * swapped.
     */
    public StageProgressBannerBinding(@NonNull RecyclerView recyclerView, @NonNull MaterialButton actionButton, @NonNull StageProgressView stageProgressView, @NonNull CaredPersonBannerBinding headerBinding) {
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.stageProgressView = stageProgressView;
        this.headerBinding = headerBinding;
    }

  @Override
  public RecyclerView getRoot() {
    return recyclerView;
  }
}
