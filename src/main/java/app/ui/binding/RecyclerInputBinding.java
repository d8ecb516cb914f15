/*
 * Groups a root view, a RecyclerView and a text input layout, all supplied by the caller. The root
 * is typed as a plain View, so callers cast getRoot's result to reach ViewGroup methods.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMTextInputEditTextLayout;

import androidx.viewbinding.ViewBinding;

public final class RecyclerInputBinding implements ViewBinding {
  public final View rootView;

  public final RecyclerView recyclerView;

  public final SDMTextInputEditTextLayout inputLayout;

  public RecyclerInputBinding(View rootView, RecyclerView recyclerView,
      SDMTextInputEditTextLayout inputLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.inputLayout = inputLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
