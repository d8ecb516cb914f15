/*
 * Screen view whose title and subtitle are the same fixed string, add-family-member-by-rx.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Add Family Member by Rx
 */
public final class AddFamilyMemberByRxPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; callers that need screen data construct their own
     * with a map.
     */
    public static final AddFamilyMemberByRxPage INSTANCE = new AddFamilyMemberByRxPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "add-family-member-by-rx";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "add-family-member-by-rx";
    }

    public AddFamilyMemberByRxPage(Map map) {
        super(map);
    }

}
