package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.validation. */
public final class ValidationBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout sdmEditTextLayout;

    private ValidationBinding(LinearLayout rootView, FrameLayout sdmEditTextLayout) {
        this.rootView = rootView;
        this.sdmEditTextLayout = sdmEditTextLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ValidationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ValidationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.validation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ValidationBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.sdm_edit_text_layout;
            FrameLayout sdmEditTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (sdmEditTextLayout == null) {
                break missingId;
            }
            return new ValidationBinding((LinearLayout) rootView, sdmEditTextLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
