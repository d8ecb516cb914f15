package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;
import com.google.android.material.button.MaterialButton;

/** Binding for R.layout.gift_card_entry. */
public final class GiftCardEntryBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialButton actionButton;

    private GiftCardEntryBinding(LinearLayout rootView, MaterialButton actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GiftCardEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GiftCardEntryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gift_card_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GiftCardEntryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.action_button;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            return new GiftCardEntryBinding((LinearLayout) rootView, actionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
