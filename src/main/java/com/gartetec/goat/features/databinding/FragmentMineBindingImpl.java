/*
 * Builds a data binding for a layout whose ConstraintLayout root holds six views with ids. The
 * public constructor has ViewDataBinding.mapBindings walk the inflated tree into a seven-slot
 * array. The private constructor then hands the RecyclerView and two TextViews to the superclass
 * and casts the rest. Finally it marks the binding dirty and asks for a rebind. The dirtyFlags
 * field, guarded by this object's monitor, is the only state that invalidateAll,
 * hasPendingBindings and executeBindings share.
 */
package com.gartetec.goat.features.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.gartetec.goat.features.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the six
     * ids use slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.img_avatar, 2);
        sViewsWithIds.put(R.id.tv_username, 3);
        sViewsWithIds.put(R.id.img_star, 4);
        sViewsWithIds.put(R.id.tv_score, 5);
        sViewsWithIds.put(R.id.rv_mine, 6);
    }

    public long dirtyFlags;

    public FragmentMineBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The count 7 is the root plus the six ids above; null means no include layouts are
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 goes in as the RecyclerView, and slots 5 and 3 as the two TextViews; a layout
        // view of another type in any of these slots throws ClassCastException.
        super(bindingComponent, root, (RecyclerView) bindings[6], (TextView) bindings[5], (TextView) bindings[3]);
        // Views with an id but no field in the binding; only their types are checked
        CardView cardView = (CardView) bindings[1];
        ShapeableImageView imgAvatar = (ShapeableImageView) bindings[2];
        ImageView imgStar = (ImageView) bindings[4];
        this.dirtyFlags = 0xffffffffffffffffL;

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No binding expressions; only the dirty flags are cleared
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings(){
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            default: return true;
        }
    }

}
