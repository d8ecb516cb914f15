package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.pco_card_logged_in. */
public final class PcoCardLoggedInBinding implements ViewBinding {
    private final LinearLayout rootView;

    private PcoCardLoggedInBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PcoCardLoggedInBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PcoCardLoggedInBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pco_card_logged_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PcoCardLoggedInBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new PcoCardLoggedInBinding((LinearLayout) rootView);
    }
}
