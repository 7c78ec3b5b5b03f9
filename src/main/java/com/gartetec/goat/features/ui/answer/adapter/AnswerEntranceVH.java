/*
 * Holds the row binding created by AnswerEntranceAdapter so each bind reaches the row's views
 * through fields, and passes the binding's root to RecyclerView as the item view.
 */
package com.gartetec.goat.features.ui.answer.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetec.goat.features.databinding.AnswerEntranceItemBinding;

public final class AnswerEntranceVH extends RecyclerView.ViewHolder {
    public final AnswerEntranceItemBinding binding;

    public AnswerEntranceVH(AnswerEntranceItemBinding answerEntranceItemBinding) {
        super(answerEntranceItemBinding.getRoot());
        this.binding = answerEntranceItemBinding;
    }
}
