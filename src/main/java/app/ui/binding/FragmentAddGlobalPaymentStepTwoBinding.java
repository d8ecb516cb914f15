package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.fragment_add_global_payment_step_two. */
public final class FragmentAddGlobalPaymentStepTwoBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout containerLayout;
    public final View progressView;

    private FragmentAddGlobalPaymentStepTwoBinding(LinearLayout rootView, FrameLayout containerLayout, View progressView) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.progressView = progressView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAddGlobalPaymentStepTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAddGlobalPaymentStepTwoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_add_global_payment_step_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAddGlobalPaymentStepTwoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.container_layout;
            FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }
            id = R.id.progress_view;
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            return new FragmentAddGlobalPaymentStepTwoBinding((LinearLayout) rootView, containerLayout, progressView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
