/*
 * A multi-type list adapter that hands each row to the ItemViewDelegate registered for its view
 * type. Callers fill itemViewDelegates and set viewTypeGetter before rows are created.
 */
package com.gartetec.goat.features.lesson.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import listener.ItemViewDelegate

class LessonMainAdapter(list: List<LessonEntity>) :
    BaseMultiItemAdapter<LessonEntity>(list) {

    // View type → the delegate that creates and binds that row
    val itemViewDelegates = HashMap<Int, ItemViewDelegate>()

    /**
     * Maps a position in the list to a view type and defaults to type 0 for every position.
     */
    var viewTypeGetter: (Int, List<LessonEntity>) -> Int = { _, _ -> 0 }

    override fun getItemViewType(position: Int, list: List<LessonEntity>): Int =
        viewTypeGetter(position, list)

    /**
     * The !! throws if no delegate is registered for viewType.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        itemViewDelegates[viewType]!!.onCreateViewHolder(parent, context)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: LessonEntity?) {
        // Looks up the delegate by the holder's own view type, the same key used when it was
        // created.
        itemViewDelegates[holder.itemViewType]!!.onBindViewHolder(holder, item)
    }
}
