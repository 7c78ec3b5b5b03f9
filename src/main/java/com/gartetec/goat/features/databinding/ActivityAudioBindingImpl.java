/*
 * Binds the audio practice screen's layout to ActivityAudioBinding, passing thirteen cast views
 * straight to the base constructor. mapBindings fills a 17-slot array from viewIdIndex, with the
 * root at slot 0. Slots 4, 7 and 14 hold views the base class does not receive and are never cast,
 * so their types go unchecked. After construction the only state is mDirtyFlags: invalidateAll
 * sets it to 1, executeBindings clears it, and hasPendingBindings reads it, each under the
 * object's lock.
 */
package com.gartetec.goat.features.databinding;

import android.util.SparseIntArray;

import com.gartetec.goat.features.R;

public class ActivityAudioBindingImpl extends ActivityAudioBinding {

    /**
     * Sixteen ids plus the root give the array size 17. For example, bottom_score_view maps to 15,
     * so bindings[15] becomes the BottomScoreView argument.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.top_progress_view, 1);
        viewIdIndex.put(R.id.iv_previous, 2);
        viewIdIndex.put(R.id.iv_word_icon, 3);
        viewIdIndex.put(R.id.rl_right, 4);
        viewIdIndex.put(R.id.tv_word_text, 5);
        viewIdIndex.put(R.id.tv_word_type, 6);
        viewIdIndex.put(R.id.rl_operation, 7);
        viewIdIndex.put(R.id.iv_start_recording, 8);
        viewIdIndex.put(R.id.iv_stop_recording, 9);
        viewIdIndex.put(R.id.iv_recording_left, 10);
        viewIdIndex.put(R.id.iv_recording_right, 11);
        viewIdIndex.put(R.id.iv_play_audio, 12);
        viewIdIndex.put(R.id.iv_play_recording, 13);
        viewIdIndex.put(R.id.re_bottom, 14);
        viewIdIndex.put(R.id.bottom_score_view, 15);
        viewIdIndex.put(R.id.iv_next, 16);
    }

    public ActivityAudioBindingImpl(android.view.View _root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 17, null, viewIdIndex));
    }
    private ActivityAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View _root, java.lang.Object[] bindings) {
        // Arguments follow the base constructor's order. The BottomScoreView from slot 15 comes
        // first, and the two word TextViews from slots 5 and 6 come last.
        super(bindingComponent, _root, (com.gartetec.goat.features.widgets.BottomScoreView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (com.gartetec.goat.features.widgets.TopProgressView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        // Overwrites the all-ones initial value of mDirtyFlags with 1 and schedules the first
        // binding pass. The initializer runs right after the super call returns.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // A pass has no expressions to evaluate, so it only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without keeping the value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields, a change never schedules a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
