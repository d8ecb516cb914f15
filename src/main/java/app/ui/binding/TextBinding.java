package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.layout.LayoutBinding;

public final class TextBinding implements LayoutBinding {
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
}
