/*
 * A growable list of primitive ints behind the protobuf list interfaces, boxing only at the
 * List<Integer> boundary. Elements live in array slots 0 to size minus one; array.length is the
 * capacity and later slots are spare. Every changing method calls ensureIsMutable before touching
 * state, and the shared EMPTY instance has its mutability flag cleared. Reads and replacements
 * bounds-check against size, not capacity, through checkIndex.
 */
package com.google.protobuf;

import androidx.appcompat.widget.StringBuilders;
import events.ToStringHelper;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class IntArrayList extends AbstractProtobufList<Integer> implements ProtoHelpers.IntegerList, RandomAccess, PrimitiveNonBoxingCollection {
    /**
     * Shared zero-length list whose mutability flag is cleared once at class load.
     */
    public static final IntArrayList EMPTY;
    /**
     * Backing storage; only the first size slots hold elements.
     */
    public int[] array;
    /**
     * Number of elements in use, counted from the start of array.
     */
    public int size;

    static {
        IntArrayList emptyList = new IntArrayList(new int[0], 0);
        EMPTY = emptyList;
        emptyList.isMutable = false;
    }

    public IntArrayList() {
        // Starts with capacity 10 and no elements.
        this(new int[10], 0);
    }

    /**
     * Keeps the given array itself, so the caller must pass a size no larger than array.length.
     */
    public IntArrayList(int[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final boolean add(Integer value) {
        // Delegates to addInt; List.add reports a change on every call.
        addInt(value.intValue());
        return true;
    }

    @Override
    public final void add(int i, Integer value) {
        int intValue = value.intValue();
        ensureIsMutable();
        // Valid insert positions are 0 through size inclusive, so i equal to size appends;
        // anything else falls through to the exception.
        if (i >= 0) {
            int currentSize = this.size;
            if (i <= currentSize) {
                int[] current = this.array;
                // With spare capacity the tail shifts right one slot in place; for size 3 and i 1,
                // the elements at 1 and 2 move to 2 and 3.
                if (currentSize < current.length) {
                    System.arraycopy(current, i, current, i + 1, currentSize - i);
                } else {
                    // When full, a larger array is sized from the current size and the two halves
                    // are copied around a gap at i, so growth and shift happen in one pass.
                    int[] grown = new int[ToStringHelper.mulDivAdd(currentSize, 3, 2, 1)];
                    System.arraycopy(current, 0, grown, 0, i);
                    System.arraycopy(this.array, i, grown, i + 1, this.size - i);
                    this.array = grown;
                }
                this.array[i] = intValue;
                this.size++;
                this.modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(StringBuilders.withIndex("Index:", i, ", Size:").append(this.size).toString());
    }

    /**
     * Append path: grows only when size equals capacity, then writes at index size.
     */
    public final void addInt(int i) {
        ensureIsMutable();
        int currentSize = this.size;
        int[] current = this.array;
        if (currentSize == current.length) {
            int[] grown = new int[ToStringHelper.mulDivAdd(currentSize, 3, 2, 1)];
            System.arraycopy(current, 0, grown, 0, currentSize);
            this.array = grown;
        }
        int[] target = this.array;
        int index = this.size;
        this.size = index + 1;
        target[index] = i;
    }

    @Override
    public final boolean addAll(Collection<? extends Integer> collection) {
        ensureIsMutable();
        Charset charset = ProtoHelpers.UTF_8;
        // getClass throws NullPointerException for a null collection before anything is read.
        collection.getClass();
        // Other collection types go through the inherited element-by-element addAll; only another
        // IntArrayList takes the bulk array copy below.
        if (!(collection instanceof IntArrayList)) {
            return super.addAll(collection);
        }
        IntArrayList other = (IntArrayList) collection;
        int otherSize = other.size;
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Guards the int sum: if size plus otherSize would pass Integer.MAX_VALUE no array could
        // hold it, so it throws instead of wrapping negative.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = otherSize + currentSize;
        int[] current = this.array;
        // Grows to exactly the combined size; for size 3, other size 4 and capacity 10 no copy is
        // made and the four ints land in slots 3 to 6.
        if (newSize > current.length) {
            this.array = Arrays.copyOf(current, newSize);
        }
        System.arraycopy(other.array, 0, this.array, this.size, other.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    @Override
    public final ProtoHelpers.ProtoList<Integer> mutableCopyWithCapacity(int i) {
        // The requested capacity must hold every current element; Arrays.copyOf pads the extra
        // slots with zeros.
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        return new IntArrayList(Arrays.copyOf(this.array, i), this.size);
    }

    @Override
    public final boolean contains(Object obj) {
        if (indexOf(obj) != -1) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Non-IntArrayList objects fall back to the inherited equality; two IntArrayLists compare
        // size, then each int in order, ignoring spare capacity.
        if (!(obj instanceof IntArrayList)) {
            return super.equals(obj);
        }
        IntArrayList other = (IntArrayList) obj;
        if (this.size != other.size) {
            return false;
        }
        int[] otherArray = other.array;
        for (int i = 0; i < this.size; i++) {
            if (this.array[i] != otherArray[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Integer get(int i) {
        return Integer.valueOf(getInt(i));
    }

    public final int getInt(int i) {
        checkIndex(i);
        return this.array[i];
    }

    @Override
    public final int hashCode() {
        // Same 31-based formula as List.hashCode with Integer hashes, so it matches boxed lists:
        // [1, 2] gives 1*31+1 = 32, then 32*31+2 = 994.
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            result = (result * 31) + this.array[i];
        }
        return result;
    }

    @Override
    public final int indexOf(Object obj) {
        // Null and non-Integer arguments are never found, so contains also reports false for them.
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int intValue = ((Integer) obj).intValue();
        int length = this.size;
        for (int i = 0; i < length; i++) {
            if (this.array[i] == intValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Integer remove(int i) {
        Integer valueOf;
        ensureIsMutable();
        checkIndex(i);
        int[] current = this.array;
        int removed = current[i];
        int currentSize = this.size;
        // Only a non-last removal needs a left shift; for size 5 and i 1, slots 2 to 4 move down
        // to 1 to 3. The old last slot keeps its value but lies outside size.
        if (i < currentSize - 1) {
            System.arraycopy(current, i + 1, current, i, (currentSize - i) - 1);
        }
        this.size--;
        this.modCount++;
        valueOf = Integer.valueOf(removed);
        return valueOf;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        // Shifts the tail starting at toIndex down to fromIndex; for size 5, removing from 1 to 3
        // moves two elements and leaves size 3.
        if (toIndex >= fromIndex) {
            int[] current = this.array;
            System.arraycopy(current, toIndex, current, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public final Integer set(int i, Integer value) {
        Integer valueOf;
        int intValue = value.intValue();
        ensureIsMutable();
        // Replaces in place and returns the boxed old value; size does not change.
        checkIndex(i);
        int[] current = this.array;
        int previous = current[i];
        current[i] = intValue;
        valueOf = Integer.valueOf(previous);
        return valueOf;
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * Valid read and replace positions are 0 to size minus 1, one fewer than the insert range.
     */
    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(StringBuilders.withIndex("Index:", i, ", Size:").append(this.size).toString());
        }
    }
}
