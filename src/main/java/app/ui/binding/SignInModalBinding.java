package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.allelin.shoppersdrugmart.R;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMNonclickableTextView;

import androidx.viewbinding.ViewBindings;

public final class SignInModalBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Group biometricSignInGroup;
    public final MaterialButton createAccountButton;
    public final Group favSignInGroup;
    public final SignInOptionsBinding signInBiometricsOrEmail;
    public final MaterialButton signInButton;
    public final Toolbar toolbar;

    public SignInModalBinding(@NonNull ConstraintLayout root, @NonNull Group biometricSignInGroup, @NonNull MaterialButton createAccountButton, @NonNull Group favSignInGroup, @NonNull SignInOptionsBinding signInBiometricsOrEmail, @NonNull MaterialButton signInButton, @NonNull Toolbar toolbar) {
        this.root = root;
        this.biometricSignInGroup = biometricSignInGroup;
        this.createAccountButton = createAccountButton;
        this.favSignInGroup = favSignInGroup;
        this.signInBiometricsOrEmail = signInBiometricsOrEmail;
        this.signInButton = signInButton;
        this.toolbar = toolbar;
    }

    @NonNull
    public static SignInModalBinding bind(@NonNull View rootView) {
        Group biometricSignInGroup;
        MaterialButton createAccountButton;
        Group favSignInGroup;
        ImageView favouriteIv;
        TextView messageTv;
        View signInBiometricsOrEmail;
        MaterialButton signInButton;
        SDMNonclickableTextView titleTv;
        View view = rootView;
        int id = R.id.biometric_sign_in_group;
        biometricSignInGroup = (Group) ViewBindings.findChildViewById(view, id);
        if (biometricSignInGroup != null) {
            id = R.id.create_account_btn;
            createAccountButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (createAccountButton != null) {
                id = R.id.fav_sign_in_group;
                favSignInGroup = (Group) ViewBindings.findChildViewById(view, id);

                if (favSignInGroup != null) {
                    id = R.id.favourite_iv;
                    favouriteIv = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (favouriteIv != null) {
                        id = R.id.message_tv;
                        messageTv = (TextView) ViewBindings.findChildViewById(view, id);
                        if (messageTv != null) {
                            id = R.id.sign_in_biometrics_or_email;
                            signInBiometricsOrEmail = ViewBindings.findChildViewById(view, id);
                            if (signInBiometricsOrEmail != null) {
                                SignInOptionsBinding binding = SignInOptionsBinding.bind(signInBiometricsOrEmail);
                                id = R.id.sign_in_btn;
                                signInButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                                if (signInButton != null) {
                                    id = R.id.title_tv;
                                    titleTv = (SDMNonclickableTextView) ViewBindings.findChildViewById(view, id);
                                    if (titleTv != null) {
                                        id = R.id.toolbar_modal;
                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                                        if (toolbar != null) {
                                            return new SignInModalBinding((ConstraintLayout) view, biometricSignInGroup, createAccountButton, favSignInGroup, binding, signInButton, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }

        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
