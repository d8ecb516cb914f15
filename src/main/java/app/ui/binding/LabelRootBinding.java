package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Same shape as ItemNoteBinding: a ConstraintLayout root and one note text view.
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

    /** Binds a row whose root is a ConstraintLayout holding text_view. */
    public static LabelRootBinding bind(@NonNull android.view.View rootView) {
        TextView textView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.allelin.shoppersdrugmart.R.id.text_view);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.allelin.shoppersdrugmart.R.id.text_view)));
        }
        return new LabelRootBinding((ConstraintLayout) rootView, textView, 0);
    }

    /** The text view, under the name that the view holders read. */
    public TextView getTextView() {
        return itemNoteTextView;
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
