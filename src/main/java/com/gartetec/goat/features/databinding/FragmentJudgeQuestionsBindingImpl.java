/*
 * Binds the judge-questions layout, which has no variables. The constructor maps ten ids into
 * eleven slots. It passes seven views to the base constructor in that constructor's parameter
 * order and type-checks the answer row and the two question text views. It then tags the root and
 * calls invalidateAll. The dirty flag, read and written under the instance lock, is the only state
 * shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.gartetec.goat.features.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartetec.goat.features.R;

public class FragmentJudgeQuestionsBindingImpl extends FragmentJudgeQuestionsBinding  {

    /**
     * Slots 1 to 10 follow this order, but the super call uses its own order. For example, slot 9,
     * the score view, is passed first and slot 1, the card, sixth.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subject_card_view, 1);
        sViewsWithIds.put(R.id.tv_fill_blank_title, 2);
        sViewsWithIds.put(R.id.tv_fill_blank_question, 3);
        sViewsWithIds.put(R.id.iv_chose_question, 4);
        sViewsWithIds.put(R.id.tv_answer_title, 5);
        sViewsWithIds.put(R.id.ll_check_answer, 6);
        sViewsWithIds.put(R.id.iv_chose_right, 7);
        sViewsWithIds.put(R.id.iv_chose_wrong, 8);
        sViewsWithIds.put(R.id.bottom_score_view, 9);
        sViewsWithIds.put(R.id.iv_next, 10);
    }

    /**
     * -1 has every bit set, so the binding is pending until the constructor's invalidateAll sets
     * the flag to 1 and a rebind clears it.
     */
    public long mDirtyFlags = -1L;

    public FragmentJudgeQuestionsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eleven slots hold the ten mapped ids plus slot 0. An id missing from the tree leaves its
        // slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentJudgeQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.gartetec.goat.features.widgets.BottomScoreView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // views the base binding does not keep are still type-checked
        LinearLayout llCheckAnswer = (LinearLayout) bindings[6];
        TextView tvFillBlankQuestion = (TextView) bindings[3];
        TextView tvFillBlankTitle = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called after setRootTag, so the binding is fully wired before a rebind is requested.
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
        // True for every id, and the argument is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, because no observable fields are registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Reset to zero because the rebind has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
