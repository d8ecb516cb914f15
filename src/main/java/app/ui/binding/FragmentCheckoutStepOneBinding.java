package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;
import com.google.android.material.button.MaterialButton;

/** Binding for R.layout.fragment_checkout_step_one. */
public final class FragmentCheckoutStepOneBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ProgressBar checkoutStageProgress;
    public final MaterialButton nextStepBtn;
    public final RecyclerView recyclerView;

    private FragmentCheckoutStepOneBinding(LinearLayout rootView, ProgressBar checkoutStageProgress, MaterialButton nextStepBtn, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.checkoutStageProgress = checkoutStageProgress;
        this.nextStepBtn = nextStepBtn;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCheckoutStepOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCheckoutStepOneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_checkout_step_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCheckoutStepOneBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.checkout_stage_progress;
            ProgressBar checkoutStageProgress = ViewBindings.findChildViewById(rootView, id);
            if (checkoutStageProgress == null) {
                break missingId;
            }
            id = R.id.next_step_btn;
            MaterialButton nextStepBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextStepBtn == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new FragmentCheckoutStepOneBinding((LinearLayout) rootView, checkoutStageProgress, nextStepBtn, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
