/*
 * Holds a material button, a list and a title text for one layout, all stored as given by the
 * constructor; the button is also the root that getRoot returns.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;


public final class ButtonListBinding implements ViewBinding {
    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    public ButtonListBinding(@NonNull MaterialButton actionButton, @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

  /**
   * The button, not the list or the title, is what callers get as the binding's root view.
   */
  @Override
  public MaterialButton getRoot() {
    return actionButton;
  }
}
