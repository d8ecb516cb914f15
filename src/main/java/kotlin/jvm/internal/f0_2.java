/*
 * Collects unrelated static helpers and a few callback implementations: HTTP method checks,
 * Compose constraint reorientation, C-style escaping, JSON parsing of targeting condition trees,
 * Kotlin reflection helpers, RxJava combinators and Android view and context utilities. The
 * largest piece is create, which encodes a string into a PDF417 BitMatrix. It compacts the text
 * into codewords, picks a column and row count, appends Reed-Solomon check codewords and lays out
 * rows with row indicators, then rotates, scales and frames the result through rotateMatrix and
 * toBitMatrixWithMargin. The condition-tree parsers form a chain: parseConditionTree reads the
 * top-level groups, parseConditionsRecursive joins them, and parseTargetingTree builds each group
 * from its leaf conditions. The class has no fields, so every method works on its arguments alone.
 */
package kotlin.jvm.internal;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.measurement.j9_2;
import com.google.android.gms.internal.measurement.p6_2;
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType;
import com.allelin.shoppersdrugmart.pharmacy.ui.model.StoreDetailsInputData;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.CharacterSetECI;

import core.Pair2;
import kotlin.Unit;

import app.deeplink.PcoStep;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorType;

import org.koin.android.error.MissingAndroidContextException;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import app.flow.ItemFactory;
import app.flow.WrappedException;

import androidx.compose.foundation.gestures.Orientation;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import app.init.RxFunctionAdapter;

import app.interop.InteropHelpers;

import io.reactivex.Observable;

import items.ItemSource;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.payload.Utils2;

import com.google.zxing.pdf417.encoder.BarcodeMatrix;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;
import com.google.zxing.pdf417.encoder.PDF417ErrorCorrection;
import com.google.zxing.pdf417.encoder.PDF417HighLevelEncoder;

import pharmacy.model.DRxPatient;
import pharmacy.model.DRxStore;

import profile.ProfileStateMapper;

import reflect.ReflectClassUtil;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation;

import org.koin.core.scope.Scope;

import targeting.TargetingTree;

import message.StringUtils;

import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

import app.ui2.UiHelper;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

/**
 * One instance serves as an OkHttp Authenticator, an ItemFactory for PDF417 barcodes and three
 * RxJava combiner functions of arity two, three and seven; each interface method casts its Object
 * arguments to fixed types, so a stream delivering other types fails with ClassCastException.
 */
public final class f0_2 implements ItemFactory, io.reactivex.functions.Function3, io.reactivex.functions.Function7,
        io.reactivex.functions.BiFunction, Authenticator {
    /**
     * Exact, case-sensitive match, so "post" returns false, as do GET, HEAD, DELETE and OPTIONS; a
     * null method throws NullPointerException because equals is called on it.
     */
    public static boolean permitsRequestBody(String method) {
        return method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT");
    }

    /**
     * Rotates a rectangular matrix a quarter turn clockwise: element [row][k] lands at
     * [k][rows-1-row], so the result has bs[0].length rows and bs.length columns. For a 2x3 input,
     * bs[0][2] ends up at rotated[2][1] and bs[1][0] at rotated[0][0]. Every row is assumed to be
     * as long as bs[0], and an empty outer array throws on bs[0].
     */
    public static byte[][] rotateMatrix(byte[][] bs) {
        int[] dims = {bs[0].length, bs.length};
        // Array.newInstance with the two dimensions builds a byte[cols][rows] array, the same as
        // new byte[dims[0]][dims[1]].
        byte[][] rotated = (byte[][]) Array.newInstance(byte.class, dims);
        for (int row = 0; row < bs.length; row++) {
            // The source row maps to a destination column counted from the right, which makes the
            // turn clockwise rather than counterclockwise.
            int col = bs.length - row - 1;
            for (int k = 0; k < bs[0].length; k++) {
                rotated[k][col] = bs[row][k];
            }
        }
        return rotated;
    }

    /**
     * For Horizontal the constraints come back unchanged; for any other orientation the width and
     * height ranges swap. For example, Vertical with width 0..100 and height 10..50 returns width
     * 10..50 and height 0..100.
     */
    public static final long reorientBounds(long l, Orientation orientation) {
        int j;
        int h2;
        int i1;
        int g1;
        if (orientation == Orientation.Horizontal) {
            j = Constraints.getMinWidth(l);
            h2 = Constraints.getMaxWidth(l);
            i1 = Constraints.getMinHeight(l);
            g1 = Constraints.getMaxHeight(l);
        } else {
            j = Constraints.getMinHeight(l);
            h2 = Constraints.getMaxHeight(l);
            i1 = Constraints.getMinWidth(l);
            g1 = Constraints.getMaxWidth(l);
        }
        // The arguments are minWidth, maxWidth, minHeight and maxHeight, so the first pair always
        // receives the range read for the given orientation's main axis.
        return ConstraintsKt.Constraints(j, h2, i1, g1);
    }

    /**
     * Appends a no-break space after every character, the last one included, so "ab" becomes a,
     * space, b, space; an empty string yields an empty result. TextUtils.join with an empty
     * delimiter just concatenates the pieces.
     */
    public static final String spaceOutChars(String s) {
        Intrinsics.f(s, "<this>");
        Collection collection = new ArrayList<>(s.length());
        for (int i = 0; i < s.length(); i++) {
            collection.add(s.charAt(i) + "\u00a0");
        }
        return TextUtils.join("", collection);
    }

    /**
     * Throws only when condition is false. The message is formatted by
     * InteropHelpers.lenientFormat from message and value only on that branch, so passing
     * conditions cost no formatting.
     */
    public static void checkCondition(String message, Object value, boolean condition) {
        if (!condition) {
            throw new j9_2(InteropHelpers.lenientFormat(message, value));
        }
    }

    /**
     * Uses withLatestFrom rather than zip: each emission of source is paired with the most recent
     * value of other, and source emissions that arrive before other has emitted anything are
     * dropped.
     */
    public static final Observable zipToPair(Observable source, Observable other) {
        Intrinsics.g(source, "$receiver");
        Intrinsics.g(other, "other");
        return io.reactivex.rxkotlin.ObservablesKt.withLatestFrom(source, other);
    }

    /**
     * Same latest-value combination with two secondary streams, giving one triple per source
     * emission once both o1 and o2 have emitted.
     */
    public static final Observable zipToTriple(Observable source, Observable o1, Observable o2) {
        Intrinsics.g(source, "$receiver");
        Intrinsics.g(o1, "o1");
        Intrinsics.g(o2, "o2");
        return io.reactivex.rxkotlin.ObservablesKt.withLatestFrom(source, o1, o2);
    }

    /**
     * Observables.zip pairs values strictly by position, the nth item of source with the nth of
     * other, so items from the faster stream wait until the slower one catches up.
     */
    public static final Observable zipToPairObservable(Observable source, Observable other) {
        Intrinsics.g(source, "$receiver");
        Intrinsics.g(other, "other");
        Observable zipped = io.reactivex.rxkotlin.Observables.INSTANCE.zip(source, other);
        Intrinsics.b(zipped, "zipWith(other, BiFunction { t, u -> Pair(t,u) })");
        return zipped;
    }

    /**
     * Renders each unit of value as C-style escaped text: quote, apostrophe and backslash get a
     * backslash prefix, codes 7 to 13 get letter escapes, codes 32 to 126 pass through, and any
     * other code becomes a backslash and three octal digits. value.j() sizes the builder and
     * bounds the loop, and value.e(i) supplies each unit.
     */
    public static String escapeCString(p6_2 value) {
        StringBuilder builder = new StringBuilder(value.j());
        for (int i = 0; i < value.j(); i++) {
            int c = value.e(i);
            String replacement;
            if (c != 34) {
                if (c != 39) {
                    if (c != 92) {
                        switch (c) {
                            case 7:
                                replacement = "\\a";
                                break;
                            case 8:
                                replacement = "\\b";
                                break;
                            case 9:
                                replacement = "\\t";
                                break;
                            case 10:
                                replacement = "\\n";
                                break;
                            case 11:
                                replacement = "\\v";
                                break;
                            case 12:
                                replacement = "\\f";
                                break;
                            case 13:
                                replacement = "\\r";
                                break;
                            default:
                                {
                                    // Non-printable bytes become three-digit octal escapes
                                    if (c < 32 || c > 126) {
                                        builder.append('\\');
                                        // Worked example: code 200 gives (200>>>6)&3 = 3,
                                        // (200>>>3)&7 = 1 and 200&7 = 0, so the output is \310.
                                        // Adding 48 turns each digit 0..7 into its ASCII
                                        // character. The top digit is masked to 0..3, so only the
                                        // low eight bits are represented.
                                        builder.append((char) ((c >>> 6 & 3) + 48));
                                        builder.append((char) ((c >>> 3 & 7) + 48));
                                        c = (c & 7) + 48;
                                    }
                                    // The octal path and the plain printable path both end here.
                                    // In the octal case c already holds the last octal digit.
                                    // continue skips the shared replacement append below.
                                    builder.append((char) c);
                                    continue;
                                }
                        }
                    } else {
                        replacement = "\\\\";
                    }
                } else {
                    replacement = "\\'";
                }
            } else {
                replacement = "\\\"";
            }
            builder.append(replacement);
        }
        return builder.toString();
    }

    /**
     * Maps 0, 1 and 2 to their constant names; any other value throws IllegalArgumentException
     * with no message.
     */
    public static String getGranularityName(int granularity) {
        if (granularity != 0) {
            if (granularity != 1) {
                if (granularity != 2) {
                    throw new IllegalArgumentException();
                }
                return "GRANULARITY_FINE";
            }
            return "GRANULARITY_COARSE";
        }
        return "GRANULARITY_PERMISSION_LEVEL";
    }

    /**
     * Widens a positive span to long; zero and negative values throw IllegalArgumentException
     * before any conversion.
     */
    public static final long toSpanLength(int span) {
        if (span <= 0) {
            throw new IllegalArgumentException("The span value should be higher than 0".toString());
        }
        return span;
    }

    /**
     * Builds a ProfileStateMapper with a null constructor argument; what the mapper does with it
     * is up to its own constructor.
     */
    public static ProfileStateMapper createDefaultInstance() {
        return new ProfileStateMapper(null);
    }

    /**
     * Looks up the Context registered in the Koin scope. Any Exception from the lookup is replaced
     * by MissingAndroidContextException. The outer catch passes that exception, or any other
     * throwable, through rethrowUnchecked, so it propagates unchanged.
     */
    public static final Context resolveContext(Scope scope) {
        try {
            Intrinsics.f(scope, "<this>");
            try {
                return (Context) scope.get(null, Reflection.a.b(Context.class), null);
            } catch (Exception e) {
                throw new MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
            }
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Starts the Play in-app review flow using the application context when one exists, falling
     * back to the activity itself. Completion goes to an RxFunctionAdapter built with 0, the
     * manager and the activity.
     */
    public static final void requestInAppReview(FragmentActivity activity) {
        Context applicationContext = activity.getApplicationContext();
        Context context = applicationContext == null ? activity : applicationContext;
        com.google.android.play.core.review.ReviewManager manager = com.google.android.play.core.review.ReviewManagerFactory.create(context);
        manager.requestReviewFlow().addOnCompleteListener(new RxFunctionAdapter(0, manager, activity));
    }

    /**
     * Copies a 0/1 byte matrix into a BitMatrix with margin empty cells on every side, so the size
     * is (columns + 2*margin) by (rows + 2*margin). Only cells equal to 1 set a bit; any other
     * value leaves it clear.
     */
    public static BitMatrix toBitMatrixWithMargin(int margin, byte[][] bs) {
        int doubled = margin * 2;
        int height;
        BitMatrix matrix = new BitMatrix(bs[0].length + doubled, height = bs.length + doubled);
        int[] bits = matrix.bits;
        int length = bits.length;
        // The backing words are cleared before any set call, so every cell not copied from a 1,
        // margin included, reads as unset.
        for (int k = 0; k < length; k++) {
            bits[k] = 0;
        }
        // Rows are written bottom-up
        int y = height - margin - 1;
        // With margin 1 and three rows, height is 5: row 0 goes to y = 3, row 1 to y = 2 and row 2
        // to y = 1, leaving y = 0 and y = 4 as margin. The input is therefore flipped vertically.
        int row = 0;
        while (row < bs.length) {
            byte[] rowBits = bs[row];
            for (int col = 0; col < bs[0].length; col++) {
                if (rowBits[col] == 1) {
                    matrix.set(col + margin, y);
                }
            }
            row++;
            y--;
        }
        return matrix;
    }

    /**
     * Returns true on the main looper. On any other thread it first hands the observer a
     * disposable wrapping an empty runnable, because the Rx protocol requires onSubscribe before
     * onError. It then reports an IllegalStateException naming the current thread and returns
     * false, so the caller can skip its own subscription work.
     */
    public static final boolean ensureMainThread(io.reactivex.Observer observer) {
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            java.lang.Runnable b = io.reactivex.internal.functions.Functions.EMPTY_RUNNABLE;
            observer.onSubscribe(io.reactivex.disposables.Disposables.fromRunnable(b));
            Thread thread = Thread.currentThread();
            Intrinsics.b(thread, "Thread.currentThread()");
            String message = "Expected to be called on the main thread but was " + thread.getName();
            observer.onError(new IllegalStateException(message));
            return false;
        }
        return true;
    }

    /**
     * A null value throws NullPointerException with a fixed message; any non-null value passes
     * with no effect.
     */
    public static void checkProvidesNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Same mapping as reorientBounds, written as conditional expressions: Horizontal keeps width
     * and height, and any other orientation swaps the two ranges.
     */
    public static long transposeBounds(long l, Orientation orientation) {
        Orientation horizontal = Orientation.Horizontal;
        return ConstraintsKt.Constraints(orientation == horizontal ? Constraints.getMinWidth(l) : Constraints.getMinHeight(l), orientation == horizontal ? Constraints.getMaxWidth(l) : Constraints.getMaxHeight(l),
                orientation == horizontal ? Constraints.getMinHeight(l) : Constraints.getMinWidth(l), orientation == horizontal ? Constraints.getMaxHeight(l) : Constraints.getMaxWidth(l));
    }

    /**
     * minWidth is always i1 and maxHeight always the original. Bit 2 of i3 keeps the original
     * maxWidth instead of i2; bit 4 keeps the original minHeight, otherwise minHeight becomes 0.
     * For example, i3 = 6 yields (i1, maxWidth(l), minHeight(l), maxHeight(l)), while i3 = 0
     * yields (i1, i2, 0, maxHeight(l)).
     */
    public static long copyBoundsWith(long l, int i1, int i2, int i3) {
        return ConstraintsKt.Constraints(i1, (i3 & 2) != 0 ? Constraints.getMaxWidth(l) : i2, (i3 & 4) != 0 ? Constraints.getMinHeight(l) : 0, Constraints.getMaxHeight(l));
    }

    /**
     * Reads the "firstLevel" array of group objects and the "firstLevelOrOperators" array of
     * booleans that join them, then passes both to parseConditionsRecursive. A null object yields
     * null. A missing or non-array key makes getJSONArray throw JSONException.
     */
    public static TargetingTree parseConditionTree(JSONObject object) throws JSONException {
        Iterator iterator = null;
        if (object == null) {
            return null;
        }
        ArrayList list = new ArrayList<>();
        JSONArray jsonArray = object.getJSONArray("firstLevel");
        int i1 = 0;
        if (jsonArray != null) {
            for (int i2 = 0; i2 < jsonArray.length(); i2++) {
                list.add(jsonArray.getJSONObject(i2));
            }
        }
        Iterator iterator1 = list.iterator();
        ArrayList list1 = new ArrayList<>();
        JSONArray jsonArray1 = object.getJSONArray("firstLevelOrOperators");
        if (jsonArray1 != null) {
            for (; i1 < jsonArray1.length(); i1++) {
                list1.add(Boolean.valueOf(jsonArray1.getBoolean(i1)));
            }
        }
        // The operator iterator is created only when at least one group exists. With no groups a
        // null iterator is passed, which works only because parseConditionsRecursive returns null
        // before touching it.
        return parseConditionsRecursive(iterator1.hasNext() ? list1.iterator() : iterator, iterator1);
    }

    /**
     * iterator1 yields group objects and iterator yields the booleans between them. Each group
     * becomes a subtree via parseTargetingTree from its own "conditions" and "orOperators".
     * Writing nodes as (operator, left, right): groups A, B, C with operators false, true give
     * (true, (false, A, B), C), while true, false give (true, A, (false, B, C)). Each gap between
     * groups needs an operator, or iterator.next() throws NoSuchElementException.
     */
    public static TargetingTree parseConditionsRecursive(Iterator iterator, Iterator iterator1) throws JSONException {
        if (iterator1.hasNext()) {
            JSONObject object = (JSONObject) iterator1.next();
            ArrayList list = new ArrayList<>();
            JSONArray jsonArray = object.getJSONArray("conditions");
            int i1 = 0;
            if (jsonArray != null) {
                for (int i2 = 0; i2 < jsonArray.length(); i2++) {
                    list.add(jsonArray.getJSONObject(i2));
                }
            }
            ArrayList list1 = new ArrayList<>();
            JSONArray jsonArray1 = object.getJSONArray("orOperators");
            if (jsonArray1 != null) {
                for (int i2 = 0; i2 < jsonArray1.length(); i2++) {
                    list1.add(Boolean.valueOf(jsonArray1.getBoolean(i2)));
                }
            }
            // The group's own conditions are parsed before looking ahead, so first is ready
            // whether it stands alone, pairs with the next group or becomes the left child of a
            // true operator.
            TargetingTree first = parseTargetingTree(list1.iterator(), list.iterator());
            if (iterator1.hasNext()) {
                Boolean b = (Boolean) iterator.next();
                if (b) {
                    // A true operator makes the whole remainder, parsed recursively, the right
                    // child, so nothing after it binds to first directly.
                    return new TargetingTree(b, first, parseConditionsRecursive(iterator, iterator1));
                }
                JSONObject object1 = (JSONObject) iterator1.next();
                ArrayList list2 = new ArrayList<>();
                JSONArray jsonArray2 = object1.getJSONArray("conditions");
                if (jsonArray2 != null) {
                    for (int i2 = 0; i2 < jsonArray2.length(); i2++) {
                        list2.add(jsonArray2.getJSONObject(i2));
                    }
                }
                ArrayList list3 = new ArrayList<>();
                JSONArray jsonArray3 = object1.getJSONArray("orOperators");
                if (jsonArray3 != null) {
                    for (; i1 < jsonArray3.length(); i1++) {
                        list3.add(Boolean.valueOf(jsonArray3.getBoolean(i1)));
                    }
                }
                // The second group is parsed inline exactly like the first, not by recursion, so
                // it binds to first before any later operator is read.
                TargetingTree second = parseTargetingTree(list3.iterator(), list2.iterator());
                TargetingTree combined = new TargetingTree(b, first, second);
                if (iterator1.hasNext()) {
                    // The operator after the pair is consumed whatever its value. The pair becomes
                    // its left child and the remaining groups, parsed recursively, its right
                    // child.
                    return new TargetingTree((Boolean) iterator.next(), combined, parseConditionsRecursive(iterator, iterator1));
                }
                return combined;
            }
            return first;
        }
        return null;
    }

    /**
     * Uses the same grouping scheme as parseConditionsRecursive, but on leaves. Each object from
     * iterator1 becomes a node whose condition is built by UiHelper.parseTargetCondition from its
     * "targetingType" string and the object itself. Conditions X, Y, Z with operators false, true
     * yield (true, (false, X, Y), Z). A missing "targetingType" makes getString throw
     * JSONException, and an empty condition list yields null.
     */
    public static TargetingTree parseTargetingTree(Iterator iterator, Iterator iterator1) throws JSONException {
        if (iterator1.hasNext()) {
            TargetingTree first = new TargetingTree();
            JSONObject object = (JSONObject) iterator1.next();
            first.condition = UiHelper.parseTargetCondition(object.getString("targetingType"), object);
            if (iterator1.hasNext()) {
                Boolean b = (Boolean) iterator.next();
                if (b) {
                    return new TargetingTree(b, first, parseTargetingTree(iterator, iterator1));
                }
                TargetingTree second = new TargetingTree();
                JSONObject object1 = (JSONObject) iterator1.next();
                second.condition = UiHelper.parseTargetCondition(object1.getString("targetingType"), object1);
                TargetingTree combined = new TargetingTree(b, first, second);
                if (iterator1.hasNext()) {
                    return new TargetingTree((Boolean) iterator.next(), combined, parseTargetingTree(iterator, iterator1));
                }
                return combined;
            }
            return first;
        }
        return null;
    }

    /**
     * Linear search for the first annotation whose ClassId, computed by
     * ReflectClassUtil.getClassId from androidx.collection.c_2 K and J applied to the annotation,
     * has a single FqName equal to fqName under Intrinsics.areEqual. That match is wrapped in a
     * ReflectJavaAnnotation. When the index passes the end, annotation is null and the method
     * returns null.
     */
    public static final ReflectJavaAnnotation findAnnotation(Annotation[] annotations, ClassId fqName) {
        Intrinsics.f(annotations, "<this>");
        Intrinsics.f(fqName, "fqName");
        int length = annotations.length;
        int index = 0;
        while (true) {
            ReflectJavaAnnotation result = null;
            Annotation annotation;
            if (index < length) {
                annotation = annotations[index];
                if (!Intrinsics.areEqual(ReflectClassUtil.getClassId(androidx.collection.c_2.K(androidx.collection.c_2.J(annotation))).asSingleFqName(), fqName)) {
                    index++;
                    continue;
                }
            } else {
                annotation = null;
            }
            return annotation != null ? new ReflectJavaAnnotation(annotation) : result;
        }
    }

    /**
     * Returns the index of the first newline at or after start, or the string length when there is
     * none or start is already at the end. In "ab\ncd", start 0 gives 2 and start 3 gives 5.
     */
    public static final int indexOfLineEnd(int start, String s) {
        int length = s.length();
        for (; start < length; start++) {
            if (s.charAt(start) == '\n') {
                return start;
            }
        }
        return s.length();
    }

    /**
     * Scans backwards and returns the index just after the nearest newline before start, or 0 when
     * there is none. In "ab\ncd", start 4 gives 3, start 3 also gives 3 because the character at 2
     * is the newline, and start 2 gives 0.
     */
    public static final int indexOfLineStart(int start, String s) {
        for (; start > 0; start--) {
            if (s.charAt(start - 1) == '\n') {
                return start;
            }
        }
        return 0;
    }

    /**
     * Wraps each annotation, in array order, into a list presized to the array length; an empty
     * array gives an empty list.
     */
    public static final ArrayList wrapAnnotations(Annotation[] annotations) {
        Intrinsics.f(annotations, "<this>");
        ArrayList list = new ArrayList<>(annotations.length);
        for (Annotation annotation : annotations) {
            list.add(new ReflectJavaAnnotation(annotation));
        }
        return list;
    }

    /**
     * The count comes from the size of the list getItems returns at the time of the call.
     */
    public static final int countItems(ItemSource collection) {
        Intrinsics.f(collection, "<this>");
        return collection.getItems().size();
    }

    /**
     * Inflates with attachToRoot false: the parent supplies the context and the layout parameters,
     * but the returned view is not added to it, so the caller must attach it.
     */
    public static final View inflateView(ViewGroup group, int resource) {
        Intrinsics.f(group, "<this>");
        View view = LayoutInflater.from(group.getContext()).inflate(resource, group, false);
        Intrinsics.e(view, "from(context)\n    .inflate(resource, this, false)");
        return view;
    }

    /**
     * Zero is Android's InputType.TYPE_NULL, so any other input type counts as present.
     */
    public static boolean hasInputType(EditText text) {
        return text.getInputType() != 0;
    }

    /**
     * Returns true when the unwrapped Kotlin type is an ErrorType, or a FlexibleType whose
     * delegate is an ErrorType; any other type gives false.
     */
    public static final boolean isOneShotBody(KotlinType body) {
        Intrinsics.f(body, "<this>");
        UnwrappedType content = body.unwrap();
        return content instanceof ErrorType || content instanceof FlexibleType && ((FlexibleType) content).getDelegate() instanceof ErrorType;
    }

    /**
     * Accepts the five methods from permitsRequestBody plus OPTIONS, DELETE, PROPFIND, MKCOL and
     * LOCK, all case-sensitive. GET and HEAD are not listed and return false.
     */
    public static boolean isKnownHttpMethod(String method) {
        return permitsRequestBody(method) || method.equals("OPTIONS") || method.equals("DELETE") || method.equals("PROPFIND") || method.equals("MKCOL")
                || method.equals("LOCK");
    }

    /**
     * Rethrows throwables the JVM treats as unrecoverable: VirtualMachineError (such as
     * OutOfMemoryError or StackOverflowError), ThreadDeath and LinkageError (such as
     * NoClassDefFoundError). Any other throwable returns normally so the caller can handle it.
     */
    public static void rethrowIfFatal(Throwable throwable) {
        if (throwable instanceof VirtualMachineError) {
            throw (VirtualMachineError) throwable;
        }
        if (throwable instanceof ThreadDeath) {
            throw (ThreadDeath) throwable;
        }
        if (throwable instanceof LinkageError) {
            throw (LinkageError) throwable;
        }
    }

    /**
     * Declines every authentication challenge. OkHttp treats a null request as giving up, so the
     * 401 or 407 response reaches the caller instead of being retried.
     */
    @Override
    public Request authenticate(Route route, Response response) {
        Intrinsics.f(response, "response");
        return null;
    }

    /**
     * pair is a Pair2 of a store id and a payment flag, patientList a list of DRxPatient and
     * accountType a DRxAccountType. The result pairs the store input data for the first patient
     * whose store id equals the pair's with the account type. A patient with no store compares as
     * a null id. When nothing matches, NoSuchElementException is thrown, which ends the Rx stream
     * with an error.
     */
    @Override
    public Object apply(Object pair, Object patientList, Object accountType) {
        DRxAccountType type = (DRxAccountType) accountType;
        List patients = (List) patientList;
        Pair2 pairValue = (Pair2) pair;
        String storeId = (String) pairValue.first;
        boolean isPaymentEnabled = (Boolean) pairValue.second;
        Intrinsics.e(patients, "patientList");
        for (DRxPatient patient : (List<DRxPatient>) patients) {
            DRxStore store = patient.store;
            if (Intrinsics.areEqual(store != null ? store.storeId : null, storeId)) {
                StoreDetailsInputData data = new StoreDetailsInputData(storeId, isPaymentEnabled, patient.id);
                return new Pair2<>(data, type);
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * The Unit argument only triggers the combination and only the PcoStep is returned, but the
     * cast still requires the first argument to be a Unit or null.
     */
    @Override
    public Object apply(Object o, Object o1) {
        PcoStep step = (PcoStep) o1;
        Unit unit = (Unit) o;
        return step;
    }

    /**
     * Encodes contents as a PDF417 symbol and rejects any other format. Hints override the
     * defaults: compact off, AUTO compaction, 2 to 30 columns and rows, a margin of 30, error
     * correction level 2 and the encoder's default charset. Every failure, checked exceptions
     * included, leaves through rethrowUnchecked unwrapped.
     */
    @Override
    public BitMatrix create(String contents, BarcodeFormat format, int width, int height, EnumMap hints) {
        try {
            if (format != BarcodeFormat.PDF_417) {
                throw new IllegalArgumentException("Can only encode PDF_417, but got ".concat(String.valueOf(format)));
            }
            Compaction compaction = Compaction.AUTO;
            EncodeHintType compactKey = EncodeHintType.PDF417_COMPACT;
            boolean compact;
            if (hints.containsKey(compactKey)) {
                // Each hint value goes through toString, so a Boolean or a string both work; any
                // text other than "true", in any case, becomes false.
                compact = Boolean.valueOf(hints.get(compactKey).toString());
            } else {
                compact = false;
            }
            EncodeHintType compactionKey = EncodeHintType.PDF417_COMPACTION;
            if (hints.containsKey(compactionKey)) {
                // Compaction.valueOf needs the exact enum constant name; any other text throws
                // IllegalArgumentException.
                compaction = Compaction.valueOf(hints.get(compactionKey).toString());
            }
            EncodeHintType dimensionsKey = EncodeHintType.PDF417_DIMENSIONS;
            int maxCols;
            int minRows;
            int maxRows;
            int minCols;
            if (hints.containsKey(dimensionsKey)) {
                Dimensions dims = (Dimensions) hints.get(dimensionsKey);
                minCols = dims.getMinCols();
                maxCols = dims.getMaxCols();
                minRows = dims.getMinRows();
                maxRows = dims.getMaxRows();
            } else {
                minCols = 2;
                maxCols = 30;
                minRows = 2;
                maxRows = 30;
            }
            EncodeHintType marginKey = EncodeHintType.MARGIN;
            int margin;
            if (hints.containsKey(marginKey)) {
                margin = Integer.parseInt(hints.get(marginKey).toString());
            } else {
                margin = 30;
            }
            EncodeHintType eccKey = EncodeHintType.ERROR_CORRECTION;
            int ecLevel;
            if (hints.containsKey(eccKey)) {
                ecLevel = Integer.parseInt(hints.get(eccKey).toString());
            } else {
                ecLevel = 2;
            }
            EncodeHintType charsetKey = EncodeHintType.CHARACTER_SET;
            boolean hasCharset = hints.containsKey(charsetKey);
            int[] dimensions = null;
            Charset charset;
            if (hasCharset) {
                charset = Charset.forName(hints.get(charsetKey).toString());
            } else {
                charset = null;
            }
            // Only levels 0 to 8 are accepted.
            if (ecLevel < 0 || ecLevel > 8) {
                throw new IllegalArgumentException("Error correction level must be between 0 and 8!");
            }
            // Shift binds looser than addition, so this is 1 << (ecLevel + 1): level 2 gives 8
            // error-correction codewords and level 8 gives 512.
            int ecCount = 1 << ecLevel + 1;
            byte[] byteTable = PDF417HighLevelEncoder.lookupTable;
            StringBuilder builder = new StringBuilder(contents.length());
            Charset defaultCharset = PDF417HighLevelEncoder.defaultEncoding;
            // With no charset hint, or with a hint naming the default charset, no charset prefix
            // is emitted.
            if (charset == null) {
                charset = defaultCharset;
            } else if (!defaultCharset.equals(charset)) {
                // Non-default charsets are announced with an ECI codeword sequence
                String charsetName = charset.name();
                CharacterSetECI eci = (CharacterSetECI) CharacterSetECI.byName.get(charsetName);
                // A charset with no entry in CharacterSetECI.byName gets no prefix. Values 0 to
                // 899 take one prefix codeword plus the value. The remaining values below 810900
                // take a different prefix plus two codewords; for 1000 these are 1000/900 - 1 = 0
                // and 1000 % 900 = 100. Values of 811800 and above throw.
                if (eci != null) {
                    int eciValue = eci.values[0];
                    char c2;
                    if (eciValue >= 0 && eciValue < 900) {
                        builder.append('\u039f');
                        c2 = (char) eciValue;
                    } else if (eciValue >= 810900) {
                        if (eciValue >= 811800) {
                            throw new WrappedException("ECI number not in valid range from 0..811799, but was "
                                    .concat(String.valueOf(eciValue)));
                        }
                        builder.append('\u039d');
                        c2 = (char) (810900 - eciValue);
                    } else {
                        builder.append('\u039e');
                        builder.append((char) (eciValue / 900 - 1));
                        eciValue %= 900;
                        c2 = (char) eciValue;
                    }
                    builder.append(c2);
                }
            }
            int length = contents.length();
            // Ordinal 1 encodes everything as text, 2 everything as bytes and 3 everything as
            // numeric. Any other ordinal, AUTO included, runs the automatic segmenter. The labeled
            // block lets that path break out past the numeric code that follows it.
            int ordinal = compaction.ordinal();
            done: {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // Automatic compaction: choose numeric, text or byte mode per segment
                            int encodingMode = 0;
                            // encodingMode is set to 2 after a numeric run, 1 after a multi-byte
                            // run and 0 when text resumes. textSubMode carries the text sub-mode
                            // between text segments. Restarting modeLoop after a numeric run
                            // resets textSubMode to 0.
                            int position = 0;
                            modeLoop: while (true) {
                                int textSubMode = 0;
                                while (position < length) {
                                    int contentLength = contents.length();
                                    // Counts consecutive digits starting at position; for
                                    // "1234567890123A" at position 0 that is 13.
                                    int numericCount;
                                    if (position < contentLength) {
                                        char ch = contents.charAt(position);
                                        int index = position;
                                        numericCount = 0;
                                        while (ch >= '0' && ch <= '9' && index < contentLength) {
                                            numericCount++;
                                            if (++index < contentLength) {
                                                ch = contents.charAt(index);
                                            }
                                        }
                                    } else {
                                        numericCount = 0;
                                    }
                                    // Only a run of at least 13 digits switches to numeric mode;
                                    // shorter digit runs stay inside text segments.
                                    if (numericCount >= 13) {
                                        builder.append('\u0386');
                                        PDF417HighLevelEncoder.encodeNumeric(position, numericCount, contents, builder);
                                        position += numericCount;
                                        encodingMode = 2;
                                        continue modeLoop;
                                    }
                                    int textLength = contents.length();
                                    int index = position;
                                    int textCount;
                                    // Measures the text segment: printable ASCII plus tab, line
                                    // feed and carriage return, with embedded digit runs shorter
                                    // than 13 absorbed. It stops at the first character outside
                                    // those sets, or before a run of 13 or more digits, whose
                                    // length is subtracted.
                                    while (true) {
                                        if (index < textLength) {
                                            char ch = contents.charAt(index);
                                            int digitCount = 0;
                                            while (digitCount < 13 && ch >= '0' && ch <= '9' && index < textLength) {
                                                digitCount++;
                                                if (++index < textLength) {
                                                    ch = contents.charAt(index);
                                                }
                                            }
                                            if (digitCount >= 13) {
                                                textCount = index - position - digitCount;
                                                break;
                                            }
                                            if (digitCount > 0) {
                                                continue;
                                            }
                                            char next = contents.charAt(index);
                                            if (next == '\t' || next == '\n' || next == '\r'
                                                    || next >= ' ' && next <= '~') {
                                                index++;
                                                continue;
                                            }
                                        }
                                        textCount = index - position;
                                        break;
                                    }
                                    // Fewer than 5 text characters switch to byte mode, except
                                    // when position is 0 and the input is all digits. The byte
                                    // segment runs to the end of the input or to the next run of
                                    // 13 digits, and any character the charset cannot encode
                                    // throws.
                                    if (textCount < 5 && numericCount != length) {
                                        CharsetEncoder encoder = charset.newEncoder();
                                        int binaryLength = contents.length();
                                        int end;
                                        for (end = position; end < binaryLength; end++) {
                                            char ch = contents.charAt(end);
                                            int digits = 0;
                                            int nextIndex;
                                            for (; digits < 13 && ch >= '0' && ch <= '9'; ch = contents.charAt(nextIndex)) {
                                                digits++;
                                                nextIndex = end + digits;
                                                if (nextIndex >= binaryLength) {
                                                    break;
                                                }
                                            }
                                            if (digits >= 13) {
                                                break;
                                            }
                                            char current = contents.charAt(end);
                                            if (!encoder.canEncode(current)) {
                                                throw new WrappedException("Non-encodable character detected: " + current
                                                        + " (Unicode: " + (int) current + ")");
                                            }
                                        }
                                        int binaryCount = end - position;
                                        // At least one character is always consumed, so position
                                        // advances and the loop ends.
                                        if (binaryCount == 0) {
                                            binaryCount = 1;
                                        }
                                        int binaryEnd = position + binaryCount;
                                        byte[] bytes = contents.substring(position, binaryEnd).getBytes(charset);
                                        // A single byte while encodingMode is 0 is passed to
                                        // encodeBinary with mode 0, and encodingMode stays 0, so
                                        // the text that follows emits no switch codeword. Longer
                                        // runs set encodingMode to 1 and reset the sub-mode.
                                        if (bytes.length == 1 && encodingMode == 0) {
                                            PDF417HighLevelEncoder.encodeBinary(bytes, 1, 0, builder);
                                        } else {
                                            PDF417HighLevelEncoder.encodeBinary(bytes, bytes.length, encodingMode, builder);
                                            encodingMode = 1;
                                            textSubMode = 0;
                                        }
                                        position = binaryEnd;
                                        continue;
                                    }
                                    if (encodingMode != 0) {
                                        builder.append('\u0384');
                                        textSubMode = 0;
                                        encodingMode = 0;
                                    }
                                    // encodeText returns the sub-mode it ended in, which is
                                    // carried into the next text segment.
                                    textSubMode = PDF417HighLevelEncoder.encodeText(contents, position, textCount, builder, textSubMode);
                                    position += textCount;
                                }
                                break done;
                            }
                        }
                        // Reached only for ordinal 3, because the automatic path leaves through
                        // break done.
                        builder.append('\u0386');
                        PDF417HighLevelEncoder.encodeNumeric(0, length, contents, builder);
                    } else {
                        byte[] bytes = contents.getBytes(charset);
                        PDF417HighLevelEncoder.encodeBinary(bytes, bytes.length, 1, builder);
                    }
                } else {
                    PDF417HighLevelEncoder.encodeText(contents, 0, length, builder, 0);
                }
            }
            String msg = builder.toString();
            int msgLength = msg.length();
            // Pick the column count whose aspect ratio comes closest to 3
            float bestRatio = 0.0F;
            for (int cols = minCols; cols <= maxCols; cols++) {
                // total counts the message, one length codeword and the error-correction
                // codewords. The next lines set rows to the ceiling of total / cols: total 20 with
                // 3 columns gives 6, then 7, because 3*7 = 21 < 23.
                int total = msgLength + 1 + ecCount;
                int rows = total / cols;
                int roundedUp = rows + 1;
                if (cols * roundedUp < total + cols) {
                    rows = roundedUp;
                }
                // Rows only shrink as columns grow, so once rows drop below minRows no wider
                // choice can qualify.
                if (rows < minRows) {
                    break;
                }
                if (rows <= maxRows) {
                    // Worked example: 2 columns and 10 rows give (2*17 + 69) * 0.357 / 20, about
                    // 1.84. Testing !(a > b) lets a tie replace the earlier pick, so among equally
                    // close ratios the widest symbol wins.
                    float ratio = (cols * 17 + 69) * 0.357F / (rows * 2.0F);
                    if (dimensions == null || !(Math.abs(ratio - 3.0F) > Math.abs(bestRatio - 3.0F))) {
                        dimensions = new int[]{cols, rows};
                        bestRatio = ratio;
                    }
                }
            }
            // When even minCols needs fewer than minRows rows, the loop broke at once and the
            // symbol is padded up to minCols by minRows. If every candidate needed more than
            // maxRows rows, dimensions stays null and the exception follows.
            if (dimensions == null) {
                int total = msgLength + 1 + ecCount;
                int rows = total / minCols;
                int roundedUp = rows + 1;
                if ((minCols * roundedUp < total + minCols ? roundedUp : rows) < minRows) {
                    dimensions = new int[]{minCols, minRows};
                }
            }
            if (dimensions == null) {
                throw new WrappedException("Unable to fit message in columns");
            }
            int cols = dimensions[0];
            int rows = dimensions[1];
            // Because rows was rounded up, capacity is at least msgLength + 1. Padding then fills
            // the data area exactly, and data plus error-correction codewords number cols * rows.
            int capacity = cols * rows - ecCount;
            int padCount;
            if (capacity > msgLength + 1) {
                padCount = capacity - msgLength - 1;
            } else {
                padCount = 0;
            }
            // The limit of 929 is checked against the unpadded count.
            if (msgLength + ecCount + 1 > 929) {
                throw new WrappedException("Encoded message contains too many code words, message too big (" + contents.length()
                        + " bytes)");
            }
            int dataCount = msgLength + padCount + 1;
            StringBuilder dataBuilder = new StringBuilder(dataCount);
            dataBuilder.append((char) dataCount);
            dataBuilder.append(msg);
            for (int k = 0; k < padCount; k++) {
                dataBuilder.append('\u0384');
            }
            String dataCodewords = dataBuilder.toString();
            if (ecLevel < 0 || ecLevel > 8) {
                throw new IllegalArgumentException("Error correction level must be between 0 and 8!");
            }
            // Reed-Solomon error correction codewords over GF(929)
            char[] ec = new char[ecCount];
            int dataLength = dataCodewords.length();
            // Each data codeword is folded into a register of ecCount cells. feedback combines it
            // with the top cell. Each cell from the top down takes its lower neighbour plus the
            // negated product of feedback and the level's coefficient, modulo 929, and cell 0
            // takes the negated product alone. coefficients[ecLevel] must hold at least ecCount
            // entries.
            for (int k = 0; k < dataLength; k++) {
                char ch = dataCodewords.charAt(k);
                int j = ecCount - 1;
                int feedback = (ch + ec[j]) % 929;
                int[][] coefficients;
                while (true) {
                    coefficients = PDF417ErrorCorrection.coefficients;
                    if (j <= 0) {
                        break;
                    }
                    int term = 929 - coefficients[ecLevel][j] * feedback % 929;
                    ec[j] = (char) ((ec[j - 1] + term) % 929);
                    j--;
                }
                ec[0] = (char) ((929 - feedback * coefficients[ecLevel][0] % 929) % 929);
            }
            StringBuilder ecBuilder = new StringBuilder(ecCount);
            // The register is read from its highest cell down; each nonzero cell is negated modulo
            // 929 as it is emitted, and zero stays zero.
            for (int k = ecCount - 1; k >= 0; k--) {
                char c = ec[k];
                if (c != '\0') {
                    ec[k] = (char) (929 - c);
                }
                ecBuilder.append(ec[k]);
            }
            String ecCodewords = ecBuilder.toString();
            BarcodeMatrix barcodeMatrix = new BarcodeMatrix(rows, cols);
            // codewordIndex consumes this string in order, cols codewords per row.
            String fullCodewords = Utils2.joinStrings(dataCodewords, ecCodewords);
            int codewordIndex = 0;
            for (int y = 0; y < rows; y++) {
                // Rows cycle through three clusters, and each cluster selects its own row of
                // PDF417.codewordTable.
                int cluster = y % 3;
                barcodeMatrix.currentRow++;
                // The row counter advances first so that getCurrentRow writes into the new row;
                // each row then opens with a fixed 17-bit pattern.
                PDF417.encodeChar(130728, 17, barcodeMatrix.getCurrentRow());
                int base;
                int offset;
                int right;
                int left;
                // Row indicator values depend on the row's cluster
                if (cluster == 0) {
                    // Worked example with 10 rows, 5 columns and level 2: row 0 gives left 3 and
                    // right 4, row 1 gives left 6 and right 3, row 2 gives left 4 and right 6, and
                    // row 3 starts again with a base of 30.
                    base = y / 3 * 30;
                    left = (rows - 1) / 3 + base;
                    offset = cols - 1;
                    right = offset + base;
                } else if (cluster != 1) {
                    int rowBase = y / 3 * 30;
                    left = cols - 1 + rowBase;
                    right = (rows - 1) % 3 + (ecLevel * 3 + rowBase);
                } else {
                    base = y / 3 * 30;
                    int lastRow = rows - 1;
                    left = ecLevel * 3 + base + lastRow % 3;
                    offset = lastRow / 3;
                    right = offset + base;
                }
                int[][] codewordTable = PDF417.codewordTable;
                PDF417.encodeChar(codewordTable[cluster][left], 17, barcodeMatrix.getCurrentRow());
                for (int x = 0; x < cols; x++) {
                    PDF417.encodeChar(codewordTable[cluster][fullCodewords.charAt(codewordIndex)], 17, barcodeMatrix.getCurrentRow());
                    codewordIndex++;
                }
                // Compact mode ends each row with a single bit instead of the right indicator and
                // the 18-bit closing pattern, so rows are narrower.
                if (compact) {
                    PDF417.encodeChar(260649, 1, barcodeMatrix.getCurrentRow());
                } else {
                    PDF417.encodeChar(codewordTable[cluster][right], 17, barcodeMatrix.getCurrentRow());
                    PDF417.encodeChar(260649, 18, barcodeMatrix.getCurrentRow());
                }
            }
            // Scales one by four, so each codeword row becomes four pixel rows; the orientation
            // test below compares this shape with the requested one.
            byte[][] bs = barcodeMatrix.getScaledMatrix(1, 4);
            int rotated;
            // Rotates when the requested area is taller than wide but the symbol is wider than
            // tall, or the reverse.
            if ((height > width ? 1 : 0) != (bs[0].length < bs.length ? 1 : 0)) {
                bs = rotateMatrix(bs);
                rotated = 1;
            } else {
                rotated = 0;
            }
            // Takes the largest integer scale that fits both dimensions. Below 2 the unscaled
            // matrix is used, so a target smaller than the symbol still gets the full unscaled
            // size.
            int scale = width / bs[0].length;
            int scaleY = height / bs.length;
            if (scale >= scaleY) {
                scale = scaleY;
            }
            BitMatrix matrix;
            if (scale > 1) {
                // Re-renders from the codeword matrix at the chosen scale, keeping the one-to-four
                // ratio, and repeats the rotation decided above.
                byte[][] scaled = barcodeMatrix.getScaledMatrix(scale, scale << 2);
                matrix = toBitMatrixWithMargin(margin, rotated != 0 ? rotateMatrix(scaled) : scaled);
            } else {
                matrix = toBitMatrixWithMargin(margin, bs);
            }
            return matrix;
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Returns true only when the first, second, fourth and fifth arguments are non-blank per
     * StringUtils.isBlank and both trailing flags are true. A null flag fails when unboxed, and
     * phoneEnabled is only reached once the earlier checks pass.
     */
    @Override
    public Object apply(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) {
        Boolean phoneEnabled = (Boolean) o6;
        boolean booleanValue = (Boolean) o5;
        String s = (String) o4;
        String s1 = (String) o3;
        String s2 = (String) o2;
        String s3 = (String) o1;
        boolean z;
        if (!StringUtils.isBlank((String) o) && !StringUtils.isBlank(s3) && !StringUtils.isBlank(s1) && !StringUtils.isBlank(s) && booleanValue) {
            Intrinsics.e(phoneEnabled, "phoneEnabled");
            if (phoneEnabled) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Throws its argument unchanged: the cast to the type variable is erased, so a checked
     * exception escapes without being declared or wrapped. The RuntimeException return is never
     * produced; it lets callers write throw rethrowUnchecked(e) so the compiler sees the branch
     * end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
