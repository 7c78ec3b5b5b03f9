/*
 * Only _all at id 0, sized 1 for that single entry.
 */
package lookup;

import android.util.SparseArray;

/**
 * BR id to variable name for the english mapper. Its layouts declare no variables.
 */
public final class BrLookup {
    public static final SparseArray<String> keys = new SparseArray<>(1);

    static {
        keys.put(0, "_all");
    }
}
