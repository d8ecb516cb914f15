/*
 * On each Unit trigger, negates the incoming Boolean and pushes the result to the view model's
 * loadingSubject before also returning it.
 */
package app.productlist;

import kotlin.Unit;

public final class ToggleCombiner<T1, T2, R> implements io.reactivex.functions.BiFunction<Unit, Boolean, Boolean> {
    public final BeautyTryOnViewModel subject;

    public ToggleCombiner(BeautyTryOnViewModel beautyTryOnViewModel) {
        this.subject = beautyTryOnViewModel;
    }

    @Override
    public final Boolean apply(Unit obj, Boolean obj2) {
        Unit unit = (Unit) obj;
        // Example: true gives false, both pushed and returned; a null value makes booleanValue
        // throw before anything is pushed.
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        this.subject.loadingSubject.onNext(Boolean.valueOf(!booleanValue));
        return Boolean.valueOf(!booleanValue);
    }
}
