package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.pco_card_try_again. */
public final class PcoCardTryAgainBinding implements ViewBinding {
    private final LinearLayout rootView;

    private PcoCardTryAgainBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PcoCardTryAgainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PcoCardTryAgainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pco_card_try_again, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PcoCardTryAgainBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new PcoCardTryAgainBinding((LinearLayout) rootView);
    }
}
