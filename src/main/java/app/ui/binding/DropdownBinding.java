/*
 * Groups a dropdown layout with a RecyclerView. The dropdown is the root returned by getRoot, and
 * neither view is looked up here, so the caller supplies both.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMDropdownLayout;

public final class DropdownBinding implements ViewBinding {
    public final SDMDropdownLayout dropdown;

    public final RecyclerView recyclerView;

    public DropdownBinding(final SDMDropdownLayout dropdown, final RecyclerView recyclerView) {
        this.dropdown = dropdown;
        this.recyclerView = recyclerView;
    }

  @Override
  public SDMDropdownLayout getRoot() {
    return dropdown;
  }
}
