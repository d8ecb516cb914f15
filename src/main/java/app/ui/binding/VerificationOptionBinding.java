package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;

/** One answer option of the verification step, bound from its row; only its root is read. */
public final class VerificationOptionBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public VerificationOptionBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static VerificationOptionBinding bindVerificationOption(@NonNull View rootView) {
        return new VerificationOptionBinding(rootView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
