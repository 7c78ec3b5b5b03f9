/*
 * One tag, layout/activity_main_0; any other tag gives null from get.
 */
package lookup;

import java.util.HashMap;

import com.gartetec.goat.english.R;

/**
 * Root tag to layout id for the english mapper.
 */
public final class LayoutIdLookup {
    public static final HashMap<String, Integer> keys = new HashMap<>(1);

    static {
        keys.put("layout/activity_main_0", R.layout.activity_main);
    }
}
