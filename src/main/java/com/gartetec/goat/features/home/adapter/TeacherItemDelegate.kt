/*
 * Binds the teacher highlight row. The teachers list from the bound HomeEntity feeds a
 * TeacherInfoAdapter inside a nested, horizontally scrolling list. Unlike the other list rows it
 * builds no HomeClickListener. Like SectionItemDelegate, it takes no HomeAdapter in its
 * constructor.
 */
package com.gartetec.goat.features.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartetec.goat.features.databinding.HomeItemTeacherBinding
import com.gartetec.goat.features.home.adapter.HomeAdapter.ItemTeacherVH
import com.gartetec.goat.features.model.HomeEntity
import listener.ItemViewDelegate

/**
 * 首页名师亮点
 */
class TeacherItemDelegate : ItemViewDelegate {
    override fun onCreateViewHolder(parent: ViewGroup, context: Context): RecyclerView.ViewHolder {
        val binding = HomeItemTeacherBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemTeacherVH(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: Any?) {
        (viewHolder as ItemTeacherVH).run {
            // The non-null cast throws on a null item, while a null indexInfo or a null teachers
            // list leaves the row unbound.
            val entity = item as HomeEntity
            val teachers = entity.indexInfo?.teachers
            teachers?.let {
                val adapter = TeacherInfoAdapter(it)
                teacherBinding.rvTeacher.run {
                    this.adapter = adapter
                    // HORIZONTAL with reverseLayout false lays teachers out left to right in list
                    // order. Each bind replaces the layout manager and the adapter.
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                }
                adapter.setOnItemClickListener(androidx.constraintlayout.core.state.AppClickListener(15))
            }
        }
    }

    override fun isFullSpan(): Boolean {
        return false
    }
}
