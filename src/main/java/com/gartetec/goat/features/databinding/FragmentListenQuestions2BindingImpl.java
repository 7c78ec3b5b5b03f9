/*
 * Binds the second listening-question layout, which has no variables. The constructor maps five
 * ids into six slots and passes the RecyclerView in slot 5 to the base class. It type-checks the
 * card, the audio button and two text views. It then clears the slot-0 tag, tags the root and
 * calls invalidateAll. One dirty flag under the instance lock ties invalidateAll,
 * hasPendingBindings and executeBindings together.
 */
package com.gartetec.goat.features.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartetec.goat.features.R;

public class FragmentListenQuestions2BindingImpl extends FragmentListenQuestions2Binding  {

    /**
     * The ids fill slots 1 to 5, and slot 0 is the ConstraintLayout cast in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subject_card_view, 1);
        sViewsWithIds.put(R.id.iv_play_audio, 2);
        sViewsWithIds.put(R.id.tv_listen_desc, 3);
        sViewsWithIds.put(R.id.tv_answer_title, 4);
        sViewsWithIds.put(R.id.rv_choice_answer, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until a rebind clears it.
     */
    public long mDirtyFlags = -1L;

    public FragmentListenQuestions2BindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots: the highest index (5) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentListenQuestions2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // views the base binding does not keep are still type-checked
        ImageView ivPlayAudio = (ImageView) bindings[2];
        CardView subjectCardView = (CardView) bindings[1];
        TextView tvAnswerTitle = (TextView) bindings[4];
        TextView tvListenDesc = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last so mapping and root tagging are done before a rebind is requested.
        invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any id, keeps nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case, since no observable fields are registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because nothing is bound.
            mDirtyFlags = 0;
        }
    }
}
