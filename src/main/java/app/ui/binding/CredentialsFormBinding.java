/*
 * Groups an email input layout, a password input layout and a submit button that are passed in
 * from outside, and reports the email field as the root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMTextInputEditTextLayout;


public final class CredentialsFormBinding implements ViewBinding {
    public final SDMTextInputEditTextLayout credentialsEmail;

    public final SDMTextInputEditTextLayout credentialsPassword;

    public final MaterialButton credentialsSubmit;

    public CredentialsFormBinding(
            SDMTextInputEditTextLayout credentialsEmail,
            SDMTextInputEditTextLayout credentialsPassword,
            MaterialButton credentialsSubmit
    ) {
        this.credentialsEmail = credentialsEmail;
        this.credentialsPassword = credentialsPassword;
        this.credentialsSubmit = credentialsSubmit;
    }

  /**
   * The root is the email input layout, typed as that layout class and not as a generic ViewGroup.
   */
  @Override
  public SDMTextInputEditTextLayout getRoot() {
    return credentialsEmail;
  }
}
