package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;


public final class TextBinding implements ViewBinding {
  @NonNull
  public final TextView textView;
  @NonNull
  public final ConstraintLayout root;

  public TextBinding(@NonNull ConstraintLayout root, @NonNull TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  public TextBinding(@NonNull ConstraintLayout root, @NonNull TextView textView, int variant) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /** The root view, under the name that the view holders read. */
  public ConstraintLayout getRootLayout() {
    return getRoot();
  }
}
