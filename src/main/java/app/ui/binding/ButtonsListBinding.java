/*
 * Keeps two buttons and a RecyclerView that were found elsewhere, with the first button serving as
 * the root.
 */
package app.ui.binding;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonsListBinding implements ViewBinding {

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final RecyclerView recyclerView;

    public ButtonsListBinding(MaterialButton firstButton,
            MaterialButton secondButton, RecyclerView recyclerView) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.recyclerView = recyclerView;
    }

  /**
   * getRoot returns firstButton, so secondButton and recyclerView are reachable only through their
   * public fields.
   */
  @Override
  public MaterialButton getRoot() {
    return firstButton;
  }
}
