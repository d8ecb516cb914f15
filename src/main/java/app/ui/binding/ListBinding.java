package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMTextInputEditTextLayout;


public final class ListBinding implements ViewBinding {
    public final View root;
    @NonNull
    public final RecyclerView recyclerView;
    public final SDMTextInputEditTextLayout searchInput;

    public ListBinding(View root, @NonNull RecyclerView rv, SDMTextInputEditTextLayout searchInput) {
        this.root = root;
        this.recyclerView = rv;
        this.searchInput = searchInput;
    }

  @Override
  public View getRoot() {
    return root;
  }
}
