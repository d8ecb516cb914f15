package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;
import com.google.android.material.card.MaterialCardView;

/** Binding for R.layout.store. */
public final class StoreBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialCardView card;

    private StoreBinding(LinearLayout rootView, MaterialCardView card) {
        this.rootView = rootView;
        this.card = card;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static StoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StoreBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            return new StoreBinding((LinearLayout) rootView, card);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
