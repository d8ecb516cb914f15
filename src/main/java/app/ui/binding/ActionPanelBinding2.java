/*
 * Holds four views built elsewhere, three text views and one material button, and reports the
 * first text view as the binding's root. Nothing here looks views up or inflates them.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;


public final class ActionPanelBinding2 implements ViewBinding {
    public final TextView firstTextView;

    public final TextView secondTextView;

    public final MaterialButton button;

    public final TextView thirdTextView;

    public ActionPanelBinding2(
            TextView firstTextView,
            TextView secondTextView,
            MaterialButton button,
            TextView thirdTextView
    ) {
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.button = button;
        this.thirdTextView = thirdTextView;
    }

  /**
   * The root is the first text view itself, typed as TextView and not as a layout.
   */
  @Override
  public TextView getRoot() {
    return firstTextView;
  }
}
