package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout root and one note text view.
 */
public final class ItemNoteBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView itemNoteTextView;

    /**
     * Only the root and text view are kept from the arguments.
     */
    public ItemNoteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemNoteTextView, int variant) {
        this.rootView = rootView;
        this.itemNoteTextView = itemNoteTextView;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
