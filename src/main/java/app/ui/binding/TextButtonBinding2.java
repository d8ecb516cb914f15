/*
 * Pairs an action button with a non-clickable text view that acts as the root.
 */
package app.ui.binding;

import com.google.android.material.button.MaterialButton;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMNonclickableTextView;

import androidx.viewbinding.ViewBinding;

public final class TextButtonBinding2 implements ViewBinding {

    public final SDMNonclickableTextView rootView;
    public final MaterialButton actionButton;

    public TextButtonBinding2(SDMNonclickableTextView rootView, MaterialButton actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

  /**
   * getRoot returns the text view, so actionButton is reached only through its field.
   */
  @Override
  public SDMNonclickableTextView getRoot() {
    return rootView;
  }
}
