/*
 * BiFunction that runs on each Unit trigger and builds a subject line for a product. The line
 * joins a resolved string resource with the product's brand name, name and code.
 */
package app.productlist;

import app.beauty.BeautyProductDetails;

import com.allelin.shoppersdrugmart.R;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;

import kotlin.Unit;

public final class SubjectFormatter<T1, T2, R> implements io.reactivex.functions.BiFunction {
    /**
     * Called with an Integer resource id; its result fills the first %s.
     */
    public final Function1 stringResolver;

    public SubjectFormatter(Function1 function1) {
        this.stringResolver = function1;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Unit unit = (Unit) obj;
        BeautyProductDetails beautyProduct2 = (BeautyProductDetails) obj2;
        // Example: if the resource gives "Q" and the fields are "B", "N" and "C", the result is "Q
        // - B | N | C"; a null field prints as "null".
        String format = String.format("%s - %s | %s | %s", Arrays.copyOf(new Object[]{this.stringResolver.invoke(Integer.valueOf((int) com.allelin.shoppersdrugmart.R.string.ask_specialist_textfield_subject)), beautyProduct2.brandName, beautyProduct2.name, beautyProduct2.code}, 4));
        return format;
    }
}
