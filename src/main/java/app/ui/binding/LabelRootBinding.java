package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Same shape as LabelBinding2: a ConstraintLayout root and one note text view.
 */
public final class LabelRootBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView itemNoteTextView;

    /**
     * The variant argument is not stored.
     */
    public LabelRootBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemNoteTextView, int variant) {
        this.rootView = rootView;
        this.itemNoteTextView = itemNoteTextView;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The root view, under the name that the view holders read. */
  public ConstraintLayout getRootLayout() {
    return getRoot();
  }
}
