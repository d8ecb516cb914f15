/*
 * Groups seven nested section bindings built by one constructor, none of which is looked up or
 * checked here.
 */
package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class ScreenComponentsBinding implements ViewBinding {
    public final ProductCheckoutToastBinding actionSection;

    public final ToolbarModalBinding bodySection;

    public final CardBinding footerSection;

    public final CheckoutErrorAction headerSection;

    public final ButtonLayoutBinding2 overlaySection;

    public final PcoSignInBinding sidebarSection;

    public final ExpandableSectionBinding toolbarSection;

    public ScreenComponentsBinding(final CheckoutErrorAction headerSection, final ToolbarModalBinding bodySection, final CardBinding footerSection, final PcoSignInBinding sidebarSection, final ExpandableSectionBinding toolbarSection, final ProductCheckoutToastBinding actionSection, final ButtonLayoutBinding2 overlaySection) {
        this.headerSection = headerSection;
        this.bodySection = bodySection;
        this.footerSection = footerSection;
        this.sidebarSection = sidebarSection;
        this.toolbarSection = toolbarSection;
        this.actionSection = actionSection;
        this.overlaySection = overlaySection;
    }

  @Override
  public View getRoot() {
    // Delegates to bodySection, so the root is the body section's root view. bodySection must be
    // non-null, because a null one throws NullPointerException here.
    return bodySection.getRoot();
  }
}
