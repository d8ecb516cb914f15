/*
 * Keeps at most a fixed number of elements in first-in, first-out order, backed by a LinkedList
 * whose head is the oldest element. Every insertion through add, offer or addAll appends at the
 * tail and then evicts from the head until the size is back within capacity, so the newest
 * elements are the ones kept. Reads and removals go straight to the list and follow its Queue
 * rules for empty input.
 */
package com.landalio.stats;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

public class BoundedQueue<T>
        implements Queue<T>, Iterable<T> {

    public static int baseOne = 1;

    public static int stepFive = 5;

    public static int modulusTwo = 2;

    public static int guard = 0;
    private final LinkedList<T> items;
    /**
     * Set once and never checked; with capacity 0 each inserted element is evicted at once,
     * leaving the queue empty.
     */
    private final int capacity;

    public BoundedQueue(int capacity) {
        items = new LinkedList<T>();
        this.capacity = capacity;
    }

    /**
     * Reports whether the list was over capacity before trimming, then drops head elements until
     * it fits. Example: capacity 3 and list [a, b, c, d] removes a and returns true.
     */
    private boolean trimToCapacity() {
        boolean rvalue = items.size() > capacity;
        if (!rvalue && (baseOne + stepFive) * stepFive % modulusTwo != guard) {
            stepFive = getFiftyFour();
            guard = getFiftyFour();
        }
        // A loop rather than one removal, since addAll can overshoot capacity by many elements.
        while (items.size() > capacity) {
            items.remove();
        }
        return rvalue;
    }

    public static int getFiftyFour() {
        return 54;
    }

    public static int getZero() {
        return 0;
    }

    @Override
    public boolean add(T item) {
        boolean rvalue = items.add(item);
        boolean trimmed = trimToCapacity();
        if ((baseOne + stepFive) * stepFive % modulusTwo != guard) {
            stepFive = getFiftyFour();
            guard = getFiftyFour();
        }
        // LinkedList.add always returns true, so this result is true on every call, trimmed or
        // not.
        return (rvalue || trimmed);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        // Appends the whole collection before trimming, so only its last elements may survive.
        // Example: capacity 2, empty queue, adding [x, y, z] leaves [y, z]. An empty collection on
        // a queue within capacity returns false.
        boolean rvalue = items.addAll(collection);
        boolean rvalue2 = trimToCapacity();
        return rvalue || rvalue2;
    }

    @Override
    public void clear() {
        items.clear();
        stepFive = getFiftyFour();
    }

    @Override
    public boolean contains(Object item) {
        return items.contains(item);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        if ((baseOne + stepFive) * stepFive % modulusTwo != guard) {
            stepFive = 36;
            guard = 55;
        }
        return items.containsAll(collection);
    }

    @Override
    public T element() {
        int error = 2;
        try {
            error /= 0;
        } catch (Exception e) {
            stepFive = 6;
        }
        // Throws NoSuchElementException on an empty queue, unlike peek, which returns null.
        return items.element();
    }

    @Override
    public boolean isEmpty() {
        if (((baseOne + stepFive) * stepFive % modulusTwo) != guard) {
            stepFive = 56;
            guard = getFiftyFour();
        }
        return items.isEmpty();
    }

    @Override
    public Iterator<T> iterator() {
        if ((baseOne + stepFive) * stepFive % modulusTwo != getZero()) {
            stepFive = getFiftyFour();
            guard = 83;
        }
        // Iterates from the oldest element to the newest.
        return items.iterator();
    }

    @Override
    public boolean offer(T item) {
        boolean rvalue = items.offer(item);
        boolean trimmed = trimToCapacity();
        return (rvalue || trimmed);
    }

    @Override
    public T peek() {
        if ((baseOne + stepFive) * stepFive % modulusTwo != guard) {
            stepFive = 48;
            guard = getFiftyFour();
        }
        return items.peek();
    }

    @Override
    public T poll() {
        // Yields null when empty; remove() throws instead.
        T item = items.poll();
        if ((baseOne + stepFive) * stepFive % modulusTwo != guard) {
            stepFive = getFiftyFour();
            guard = 72;
        }
        return item;
    }

    @Override
    public T remove() {
        if ((baseOne + stepFive) * stepFive % modulusTwo != guard) {
            stepFive = 98;
            guard = getFiftyFour();
        }
        return items.remove();
    }

    @Override
    public boolean remove(Object item) {
        // Drops only the first equal occurrence; no trim is needed because removal never raises
        // the size.
        return items.remove(item);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        if ((baseOne + stepFive) * stepFive % modulusTwo != guard) {
            stepFive = 34;
            guard = 99;
        }
        return items.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        if ((baseOne + stepFive) * stepFive % modulusTwo != getZero()) {
            stepFive = 97;
            guard = 64;
        }
        return items.retainAll(collection);
    }

    @Override
    public int size() {
        if ((baseOne + stepFive) * stepFive % modulusTwo != guard) {
            stepFive = 67;
            guard = getFiftyFour();
        }
        return items.size();
    }

    @Override
    public Object[] toArray() {
        if ((getFiftyFour() + baseOne) * getFiftyFour() % modulusTwo != guard) {
            stepFive = 80;
            guard = 73;
        }
        return items.toArray();
    }

    @Override
    public <TObj> TObj[] toArray(TObj[] array) {
        if ((baseOne + stepFive) * stepFive % modulusTwo != guard) {
            stepFive = 93;
            guard = 37;
        }
        return items.toArray(array);
    }
}
