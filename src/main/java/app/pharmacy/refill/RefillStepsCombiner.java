/*
 * Implements both RxJava Function3 and BiFunction. The three-argument apply ignores a Unit and
 * unpacks a Pair of prescription List and PharmacyStore. It combines them with the account type
 * into RefillStepThreeData. The two-argument apply returns its String second argument and ignores
 * the ApiResponse.
 */
package app.pharmacy.refill;

import app.network.ApiResponse;
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType;
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData;
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function3;

import java.util.List;

public final class RefillStepsCombiner implements Function3, BiFunction {

    @Override
    public Object apply(Object o, Object o2, Object objeto3) {
        DRxAccountType accountType = (DRxAccountType) objeto3;
        kotlin.Pair pair = (kotlin.Pair) o2;
        kotlin.Unit unit = (kotlin.Unit) o;
        // The last three constructor arguments are always passed as null here.
        return new RefillStepThreeData(
                (List) pair.getFirst(),
                (RequestRefillSteps.PharmacyStore) pair.getSecond(),
                accountType,
                null,
                null,
                null
        );
    }

    @Override
    public Object apply(Object o, Object objeto2) {
        String value = (String) objeto2;
        ApiResponse response = (ApiResponse) o;
        return value;
    }
}
