/*
 * Holds an Android Context together with an int index, both fixed at construction.
 */
package app.context;

import android.content.Context;

public final class TaggedContext {
    public final Context context;
    public final int index;

    public TaggedContext(int index, Context context) {
        this.index = index;
        this.context = context;
    }
}
