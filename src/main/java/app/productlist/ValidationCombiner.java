/*
 * Serves two combine shapes. The two-argument apply pairs a Cart2 with an Option, and the
 * four-argument apply folds four ValidationResult values into one Boolean.
 */
package app.productlist;

import app.account.validation.InvalidMessage;
import app.account.validation.ValidationResult;
import cart.response.Cart2;
import app.di5.Option;

import kotlin.Pair;

public final class ValidationCombiner implements io.reactivex.functions.Function4, io.reactivex.functions.BiFunction {
    @Override
    public Object apply(Object obj, Object obj2) {
        return new Pair((Cart2) obj, (Option) obj2);
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        // Example: a phone result that is an InvalidMessage makes the whole result false, even if
        // the other three are not invalid.
        ValidationResult subjectResult = (ValidationResult) obj4;
        ValidationResult phoneResult = (ValidationResult) obj3;
        ValidationResult emailResult = (ValidationResult) obj2;
        // true only when none of the four fields is invalid
        return !((ValidationResult) obj instanceof InvalidMessage) && !(emailResult instanceof InvalidMessage) && !(phoneResult instanceof InvalidMessage) && !(subjectResult instanceof InvalidMessage);
    }
}
