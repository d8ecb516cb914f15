package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;
import com.google.android.material.card.MaterialCardView;

/** Binding for R.layout.view_pharmacy_quick_links. */
public final class ViewPharmacyQuickLinksBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialCardView accountSettingsCard;
    public final MaterialCardView shopHealthCard;
    public final MaterialCardView transferPrescriptionsCard;

    private ViewPharmacyQuickLinksBinding(LinearLayout rootView, MaterialCardView accountSettingsCard, MaterialCardView shopHealthCard, MaterialCardView transferPrescriptionsCard) {
        this.rootView = rootView;
        this.accountSettingsCard = accountSettingsCard;
        this.shopHealthCard = shopHealthCard;
        this.transferPrescriptionsCard = transferPrescriptionsCard;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewPharmacyQuickLinksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPharmacyQuickLinksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_pharmacy_quick_links, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewPharmacyQuickLinksBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.account_settings_card;
            MaterialCardView accountSettingsCard = ViewBindings.findChildViewById(rootView, id);
            if (accountSettingsCard == null) {
                break missingId;
            }
            id = R.id.shop_health_card;
            MaterialCardView shopHealthCard = ViewBindings.findChildViewById(rootView, id);
            if (shopHealthCard == null) {
                break missingId;
            }
            id = R.id.transfer_prescriptions_card;
            MaterialCardView transferPrescriptionsCard = ViewBindings.findChildViewById(rootView, id);
            if (transferPrescriptionsCard == null) {
                break missingId;
            }
            return new ViewPharmacyQuickLinksBinding((LinearLayout) rootView, accountSettingsCard, shopHealthCard, transferPrescriptionsCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
