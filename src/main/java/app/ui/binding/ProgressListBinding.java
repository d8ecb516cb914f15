/*
 * Holds a button, a RecyclerView and a stage progress view, all passed in by the caller; the
 * button, not a container, is the root.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.allelin.shoppersdrugmart.app.ui.view.StageProgressView;

import androidx.viewbinding.ViewBinding;

public final class ProgressListBinding implements ViewBinding {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final RecyclerView specialItemsRecycler;

    @NonNull
    public final StageProgressView stageProgress;

    /**
     * The progress view comes first in the argument list, although the button is the field that
     * getRoot returns.
     */
    public ProgressListBinding(@NonNull StageProgressView stageProgress, @NonNull MaterialButton actionButton,
            @NonNull RecyclerView specialItemsRecycler) {

        this.stageProgress = stageProgress;
        this.actionButton = actionButton;
        this.specialItemsRecycler = specialItemsRecycler;
    }

  @Override
  public MaterialButton getRoot() {
    return actionButton;
  }
}
