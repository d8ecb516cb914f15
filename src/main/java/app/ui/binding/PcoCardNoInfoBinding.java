package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.pco_card_no_info. */
public final class PcoCardNoInfoBinding implements ViewBinding {
    private final LinearLayout rootView;

    private PcoCardNoInfoBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PcoCardNoInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PcoCardNoInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pco_card_no_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PcoCardNoInfoBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new PcoCardNoInfoBinding((LinearLayout) rootView);
    }
}
