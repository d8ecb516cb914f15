/*
 * Narrows java.util.Iterator to Object elements and declares no further methods.
 */
package app.http;

import java.util.Iterator;

public interface ObjectIterator extends Iterator<Object> {

}
