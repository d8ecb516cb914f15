package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMNonclickableTextView;

/** Binding for R.layout.biometric_sign_in_layout. */
public final class BiometricSignInLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView orderStatus;
    public final View spacerView;
    public final TextView statusText;
    public final SDMNonclickableTextView textView;

    private BiometricSignInLayoutBinding(LinearLayout rootView, TextView orderStatus, View spacerView, TextView statusText, SDMNonclickableTextView textView) {
        this.rootView = rootView;
        this.orderStatus = orderStatus;
        this.spacerView = spacerView;
        this.statusText = statusText;
        this.textView = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BiometricSignInLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BiometricSignInLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.biometric_sign_in_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BiometricSignInLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.order_status;
            TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
            if (orderStatus == null) {
                break missingId;
            }
            id = R.id.spacer_view;
            View spacerView = ViewBindings.findChildViewById(rootView, id);
            if (spacerView == null) {
                break missingId;
            }
            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.text_view;
            SDMNonclickableTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            return new BiometricSignInLayoutBinding((LinearLayout) rootView, orderStatus, spacerView, statusText, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
