package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.complete_profile. */
public final class CompleteProfileBinding implements ViewBinding {
    private final LinearLayout rootView;

    private CompleteProfileBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CompleteProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompleteProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.complete_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CompleteProfileBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new CompleteProfileBinding((LinearLayout) rootView);
    }
}
