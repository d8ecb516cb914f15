/*
 * Screen view reporting title family-member-verification under subtitle add-family-member-by-rx.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Family Member Verification
 */
public final class FamilyMemberVerificationPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one when a map must reach
     * ScreenEventBase.
     */
    public static final FamilyMemberVerificationPage INSTANCE = new FamilyMemberVerificationPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "family-member-verification";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "add-family-member-by-rx";
    }

    public FamilyMemberVerificationPage(Map map) {
        super(map);
    }

}
