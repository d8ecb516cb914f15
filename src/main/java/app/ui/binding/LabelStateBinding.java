/*
 * Holds a root and a text view as plain View fields, plus an int kind that records how the binding
 * was built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LabelStateBinding implements ViewBinding {
    /**
     * 0 when built by bind, 2 by the ConstraintLayout constructor, otherwise whatever value the
     * first constructor receives.
     */
    public final int kind;
    public final View rootLayout;
    public final View textView;

    public LabelStateBinding(int kind, @NonNull View textView, @NonNull TextView rootLayout) {
        this.kind = kind;
        this.textView = textView;
        this.rootLayout = rootLayout;
    }

    public LabelStateBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView textView) {
        this.kind = 2;
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    /** Binds a layout whose root is the label itself. */
    public static LabelStateBinding bind(@NonNull View rootView) {
        // The label is its own root, so both fields point at the same view; the cast throws if
        // that view is not a TextView.
        return new LabelStateBinding(0, rootView, (TextView) rootView);
    }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
