/*
 * Binds the choice questions fragment. Five ids get slots 1 to 5, mapBindings returns six slots
 * with the root at 0, and the private constructor passes four of them to the parent. mDirtyFlags
 * holds one bit, set by invalidateAll and cleared by executeBindings, both under
 * synchronized(this).
 */
package com.gartetec.goat.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gartetec.goat.features.R;

public class FragmentChoiceQuestionsBindingImpl extends FragmentChoiceQuestionsBinding  {

    /**
     * Overwritten with 1L by invalidateAll at the end of the constructor, since field initializers
     * run before the constructor body.
     */
    public long mDirtyFlags = -1L;

    public FragmentChoiceQuestionsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // sViewsWithIds is declared below but, being static, is filled when the class loads,
        // before any constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_subject, 1);
        sViewsWithIds.put(R.id.tv_subject, 2);
        sViewsWithIds.put(R.id.rv_choice_questions, 3);
        sViewsWithIds.put(R.id.bottom_score_view, 4);
        sViewsWithIds.put(R.id.iv_next, 5);
    }
    private FragmentChoiceQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5, 1 and 3 become bottomScoreView, ivNext, ivSubject and rvChoiceQuestions.
        super(bindingComponent, root
            , (com.gartetec.goat.features.widgets.BottomScoreView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
