/*
 * Id 0 is _all; the SparseArray's initial capacity 2 matches its two entries.
 */
package lookup;

import android.util.SparseArray;

/**
 * BR id to variable name for the features mapper; orderDetails is activity_order_details' variable.
 */
public final class BrIds {
    public static final SparseArray<String> keys = new SparseArray<>(2);

    static {
        keys.put(0, "_all");
        keys.put(1, "orderDetails");
    }
}
