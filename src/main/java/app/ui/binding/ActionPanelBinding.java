/*
 * Holds the views of a panel (title, subtitle and footer text plus an action button) that were
 * found elsewhere, and reports the button as the root through the ViewBinding contract.
 */
package app.ui.binding;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ActionPanelBinding implements ViewBinding {

    public final MaterialButton actionButton;
    public final TextView footerText;
    public final TextView subtitleText;
    public final TextView titleText;

    public ActionPanelBinding(TextView titleText, TextView subtitleText, TextView footerText,
            MaterialButton actionButton) {
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

  /**
   * getRoot returns actionButton rather than a container, so a caller that attaches getRoot() to a
   * parent attaches only the button.
   */
  @Override
  public MaterialButton getRoot() {
    return actionButton;
  }
}
