/*
 * Binds each Teacher's name, avatar and special skill into the views of an inflated
 * ItemTeacherBinding row. onCreateViewHolder builds the ItemTeacherInfoVH that onBindViewHolder
 * fills.
 */
package com.gartetec.goat.features.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gartetec.goat.features.databinding.ItemTeacherBinding
import com.gartetec.goat.features.ext.loadImage
import com.gartetec.goat.features.model.Teacher

/**
 * 授课老师 adapter
 */
class TeacherInfoAdapter : BaseQuickAdapter<Teacher, ItemTeacherInfoVH> {
    constructor(data: List<Teacher>) : super(data)

    override fun onBindViewHolder(holder: ItemTeacherInfoVH, position: Int, item: Teacher?) {
        // A null item throws here, so every entry in the list must be non-null.
        holder.binding.tvTeacherName.text = item!!.teacherName
        holder.binding.ivTeacher.loadImage(item.avatar)
        holder.binding.tvTeacherDesc.text = item.specialSkill
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemTeacherInfoVH {
        val binding = ItemTeacherBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemTeacherInfoVH(binding)
    }
}
