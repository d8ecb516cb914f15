/*
 * Shared protobuf-lite helpers: a UTF-8 charset constant, an empty byte array, the list, predicate
 * and numbered-value interfaces, and small functions for null checks, long hashing and merging one
 * message into another.
 */
package com.google.protobuf;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

public final class ProtoHelpers {
    public static final byte[] EMPTY_BYTES;
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public interface IntPredicate {
        boolean test(int i);
    }

    public interface IntegerList extends ProtoList<Integer> {
    }

    public interface NumberedValue {
        int getNumber();
    }

    /**
     * Random-access lists that can be frozen with makeImmutable and can produce a mutable copy
     * with at least a given capacity.
     */
    public interface ProtoList<E> extends List<E>, RandomAccess {
        void makeImmutable();

        boolean isModifiable();

        ProtoList<E> mutableCopyWithCapacity(int i);
    }

    static {
        Charset.forName("US-ASCII");
        Charset.forName("ISO-8859-1");
        byte[] emptyBytes = new byte[0];
        EMPTY_BYTES = emptyBytes;
        ByteBuffer.wrap(emptyBytes);
        CodedInputStream.newInstance(emptyBytes, 0, 0, false);
    }

    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Folds the high 32 bits into the low 32 by XOR before truncating, so both halves affect the
     * hash; for value 1L << 32 the result is 1.
     */
    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }

    /**
     * Both arguments must be MessageLite or the cast throws, and the source must be an instance of
     * the builder's default-instance class, otherwise IllegalArgumentException. The result is
     * built from the destination's builder with the source merged in.
     */
    public static GeneratedMessageLite mergeMessage(Object destination, Object source) {
        GeneratedMessageLite.Builder builder = ((MessageLite) destination).toBuilder();
        MessageLite message = (MessageLite) source;
        if (builder.defaultInstance.getClass().isInstance(message)) {
            AbstractMessageLite abstractMessage = (AbstractMessageLite) message;
            GeneratedMessageLite generatedMessage = (GeneratedMessageLite) abstractMessage;
            builder.copyOnWrite();
            GeneratedMessageLite.Builder.mergeFromInstance(builder.instance, generatedMessage);
            return builder.buildPartial();
        }
        throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
    }
}
