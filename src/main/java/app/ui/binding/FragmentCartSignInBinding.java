package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;
import com.google.android.material.button.MaterialButton;

/** Binding for R.layout.fragment_cart_sign_in. */
public final class FragmentCartSignInBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialButton createAccountButton;
    public final TextView signInBiometricsOrEmail;
    public final MaterialButton signInButton;

    private FragmentCartSignInBinding(LinearLayout rootView, MaterialButton createAccountButton, TextView signInBiometricsOrEmail, MaterialButton signInButton) {
        this.rootView = rootView;
        this.createAccountButton = createAccountButton;
        this.signInBiometricsOrEmail = signInBiometricsOrEmail;
        this.signInButton = signInButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCartSignInBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCartSignInBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cart_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCartSignInBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.create_account_button;
            MaterialButton createAccountButton = ViewBindings.findChildViewById(rootView, id);
            if (createAccountButton == null) {
                break missingId;
            }
            id = R.id.sign_in_biometrics_or_email;
            TextView signInBiometricsOrEmail = ViewBindings.findChildViewById(rootView, id);
            if (signInBiometricsOrEmail == null) {
                break missingId;
            }
            id = R.id.sign_in_button;
            MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
            if (signInButton == null) {
                break missingId;
            }
            return new FragmentCartSignInBinding((LinearLayout) rootView, createAccountButton, signInBiometricsOrEmail, signInButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
