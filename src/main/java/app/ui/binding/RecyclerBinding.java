package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;


public final class RecyclerBinding implements ViewBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerBinding(@NonNull RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  @Override
  public RecyclerView getRoot() {
    return recyclerView;
  }
}
