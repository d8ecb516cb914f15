package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A section's pair of buttons, which SectionBinding holds; only its root is read. */
public final class ButtonPairViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public ButtonPairViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
