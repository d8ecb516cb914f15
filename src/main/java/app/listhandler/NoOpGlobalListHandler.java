/*
 * Satisfies GlobalListHandler with bodies that touch no list, network or state, so it can be used
 * wherever a handler is required. Each method is the Java form of a suspending call. The
 * Continuation parameter is never used, and the value is returned directly rather than the
 * suspended marker, so a Kotlin caller resumes at once with it.
 */
package app.listhandler;

import com.allelin.sdui.sdk.uicomponent.core.actions.GlobalListHandler;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * List handler that changes nothing: item operations report false,
 * modifications return an empty response and unCheckAll reports true.
 */
public final class NoOpGlobalListHandler implements GlobalListHandler {

    @Override
    public Object modifyShoppingList(
            String listType,
            String quantity,
            String catalogEntryId,
            boolean swapEligible,
            Continuation<? super ModifiedItemResponse> $completion) {
        // A new response is built on each call with both constructor arguments null, so callers
        // must handle null fields.
        return new ModifiedItemResponse(null, null);
    }

    @Override
    public Object checkSwapAndSave(
            String listId,
            String itemId,
            Continuation<? super Boolean> $completion) {
        return false;
    }

    @Override
    public Object modifyFreeTextItem(
            String itemName,
            String listType,
            String locationId,
            boolean checked,
            Continuation<? super ModifiedItemResponse> $completion) {
        return new ModifiedItemResponse(null, null);
    }

    @Override
    public Object markItemChecked(
            String listId,
            boolean value,
            Continuation<? super Boolean> $completion) {
        return false;
    }

    @Override
    public Object unCheckAll(
            List<String> listIds,
            Continuation<? super Boolean> $completion) {
        // True comes back for any listIds, including an empty list.
        return true;
    }

    @Override
    public Object removeItemFromList(
            String listId,
            Continuation<? super Boolean> $completion) {
        return false;
    }
}
