package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/** Binding for R.layout.fragment_request_refill_step_one. */
public final class FragmentRequestRefillStepOneBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialToolbar completeProfileLayout;
    public final MaterialButton nextStepBtn;
    public final RecyclerView recyclerView;
    public final ProgressBar stageProgress;
    public final Group storeItemsGroup;

    private FragmentRequestRefillStepOneBinding(ConstraintLayout rootView, MaterialToolbar completeProfileLayout, MaterialButton nextStepBtn, RecyclerView recyclerView, ProgressBar stageProgress, Group storeItemsGroup) {
        this.rootView = rootView;
        this.completeProfileLayout = completeProfileLayout;
        this.nextStepBtn = nextStepBtn;
        this.recyclerView = recyclerView;
        this.stageProgress = stageProgress;
        this.storeItemsGroup = storeItemsGroup;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentRequestRefillStepOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRequestRefillStepOneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_request_refill_step_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRequestRefillStepOneBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.complete_profile_layout;
            MaterialToolbar completeProfileLayout = ViewBindings.findChildViewById(rootView, id);
            if (completeProfileLayout == null) {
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
            id = R.id.stage_progress;
            ProgressBar stageProgress = ViewBindings.findChildViewById(rootView, id);
            if (stageProgress == null) {
                break missingId;
            }
            id = R.id.store_items_group;
            Group storeItemsGroup = ViewBindings.findChildViewById(rootView, id);
            if (storeItemsGroup == null) {
                break missingId;
            }
            return new FragmentRequestRefillStepOneBinding((ConstraintLayout) rootView, completeProfileLayout, nextStepBtn, recyclerView, stageProgress, storeItemsGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
