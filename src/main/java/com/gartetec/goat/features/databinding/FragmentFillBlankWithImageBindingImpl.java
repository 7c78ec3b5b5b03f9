/*
 * Binds the fill-in-the-blank-with-image layout, which has no variables. The constructor maps six
 * ids into a seven-slot array and gives the RecyclerView in slot 6 to the base class. Four views
 * plus the card are cast only to check their types, and then invalidateAll schedules the first
 * rebind. One dirty flag, read and written under the instance lock, links invalidateAll,
 * hasPendingBindings and executeBindings.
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

public class FragmentFillBlankWithImageBindingImpl extends FragmentFillBlankWithImageBinding  {

    /**
     * The ids take slots 1 through 6, so mapBindings must be asked for seven slots. If you add an
     * id, raise that count too, or the new slot index falls outside the array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subject_card_view, 1);
        sViewsWithIds.put(R.id.tv_fill_blank_title, 2);
        sViewsWithIds.put(R.id.tv_fill_blank_question, 3);
        sViewsWithIds.put(R.id.iv_fill_blank_image, 4);
        sViewsWithIds.put(R.id.tv_answer_title, 5);
        sViewsWithIds.put(R.id.rv_choice_answer, 6);
    }

    /**
     * -1 sets every bit, so the binding is pending from construction. invalidateAll later replaces
     * this with 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentFillBlankWithImageBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentFillBlankWithImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // views the base binding does not keep are still type-checked
        ImageView fillBlankImage = (ImageView) bindings[4];
        CardView subjectCardView = (CardView) bindings[1];
        TextView tvAnswerTitle = (TextView) bindings[5];
        TextView tvFillBlankQuestion = (TextView) bindings[3];
        TextView tvFillBlankTitle = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, so the binding can later be looked up from the
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings take, so
                // the three calls see a consistent flag.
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
        // Always true, with no effect: there is no field to store the variable in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so field changes never
        // request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
