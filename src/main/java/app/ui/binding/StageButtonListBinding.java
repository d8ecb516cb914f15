package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.allelin.shoppersdrugmart.app.ui.view.StageProgressView;


/**
 * Binding for a stage progress view, an action button and a list. Unlike StageProgressBannerBinding, it
 * holds no root or banner reference.
 */
public final class StageButtonListBinding implements ViewBinding {
    @NonNull
    public final StageProgressView stageProgressView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final RecyclerView recyclerView;

    public StageButtonListBinding(@NonNull StageProgressView stageProgressView, @NonNull MaterialButton actionButton, @NonNull RecyclerView recyclerView) {
        this.stageProgressView = stageProgressView;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }

  @Override
  public StageProgressView getRoot() {
    return stageProgressView;
  }
}
