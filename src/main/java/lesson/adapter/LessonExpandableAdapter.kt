/*
 * Supplies rows to an Android expandable list, where each group is a KetUnit from lessons and each
 * child is an entry of that unit's ketLessons. When no recycled view is given, the group and child
 * views inflate a layout, look up its views one by one into a binding, and store a holder in the
 * view's tag. When a recycled view is given, the holder is read back from that tag. Each pass then
 * writes the item's text and maps its integer status to an icon. Group rows also swap an expand or
 * collapse icon according to isExpanded.
 */
package lesson.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.LessonContentChildItemBinding
import com.gartetec.goat.features.databinding.LessonContentGroupItemBinding
import com.gartetec.goat.features.model.KetUnit

/**
 * Every lookup indexes lessons and each unit's ketLessons directly by position, so a position
 * outside either list throws instead of returning null.
 */
class LessonExpandableAdapter(val lessons: List<KetUnit>) : BaseExpandableListAdapter() {

    override fun getGroup(groupPosition: Int): Any {
        return lessons[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return lessons[groupPosition].ketLessons[childPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Child ids are only the child's position, so the same id repeats in every group; for example,
     * the first child of each group gets id 0.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    /**
     * Returning false matches the position-based ids above, which follow an item's position rather
     * than the item.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        val holder: GroupViewHolder
        val view: View
        // A null convertView means there is no row to reuse, so one is inflated and bound;
        // otherwise the binding saved in the tag is reused without new lookups.
        if (convertView == null) {
            // The non-null assertion throws if parent is null; parent supplies the context and
            // layout params, and attachToRoot is false.
            val itemView = LayoutInflater.from(parent!!.context)
                .inflate(R.layout.lesson_content_group_item, parent, false)
            // Bind the item's views, failing on the first one that is missing
            val binding = run {
                // id is reassigned before each lookup so the exception below names the view that
                // was missing; if title is absent, id still holds R.id.title when the chain falls
                // through.
                var id = R.id.iv_expand_state
                val ivExpandState = ViewBindings.findChildViewById<ImageView>(itemView, id)
                if (ivExpandState != null) {
                    id = R.id.iv_lesson_state
                    val ivLessonState = ViewBindings.findChildViewById<ImageView>(itemView, id)
                    if (ivLessonState != null) {
                        id = R.id.title
                        val title = ViewBindings.findChildViewById<TextView>(itemView, id)
                        if (title != null) {
                            id = R.id.tv_lesson_count
                            val tvLessonCount = ViewBindings.findChildViewById<TextView>(itemView, id)
                            if (tvLessonCount != null) {
                                id = R.id.tv_lesson_des
                                val tvLessonDes = ViewBindings.findChildViewById<TextView>(itemView, id)
                                if (tvLessonDes != null) {
                                    // The cast requires the inflated layout's root to be a
                                    // ConstraintLayout, or a ClassCastException is thrown.
                                    return@run LessonContentGroupItemBinding(
                                        itemView as ConstraintLayout,
                                        ivExpandState, ivLessonState, title, tvLessonCount, tvLessonDes
                                    )
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(itemView.resources.getResourceName(id))
                )
            }
            holder = GroupViewHolder(binding)
            view = binding.root
            view.tag = holder
        } else {
            view = convertView
            // The cast relies on convertView being a group row built above, whose tag holds a
            // GroupViewHolder.
            holder = view.tag as GroupViewHolder
        }
        val item = lessons[groupPosition]
        holder.binding.run {
            title.text = item.unitTitle
            tvLessonDes.text = item.description
            tvLessonCount.text = item.lessonNum
            // Only statuses 1, 2 and 3 set an icon; any other value sets nothing, so a reused row
            // keeps its previous item's icon.
            when (item.unitStatus) {
                1 -> ivLessonState.setImageResource(R.mipmap.icon_state_gray_lock)
                2 -> ivLessonState.setImageResource(R.mipmap.icon_state_orange_lock)
                3 -> ivLessonState.setImageResource(R.mipmap.icon_state_done)
            }
            // The arrow shows "less" while the group is open and "more" while it is closed, and it
            // is refreshed on every bind.
            if (isExpanded) {
                ivExpandState.setImageResource(R.mipmap.icon_expand_less)
            } else {
                ivExpandState.setImageResource(R.mipmap.icon_expand_more)
            }
        }
        return view
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        val holder: ChildViewHolder
        val view: View
        if (convertView == null) {
            val itemView = LayoutInflater.from(parent!!.context)
                .inflate(R.layout.lesson_content_child_item, parent, false)
            // Bind the item's views, failing on the first one that is missing
            val binding = run {
                var id = R.id.iv_arrow_right
                // The arrow is only checked for presence and is not kept, because the child
                // binding takes just the root, the state icon and the title.
                if (ViewBindings.findChildViewById<ImageView>(itemView, id) != null) {
                    id = R.id.iv_lesson_state
                    val ivLessonState = ViewBindings.findChildViewById<ImageView>(itemView, id)
                    if (ivLessonState != null) {
                        id = R.id.title
                        val title = ViewBindings.findChildViewById<TextView>(itemView, id)
                        if (title != null) {
                            // The child layout's root must be a FrameLayout for this cast to
                            // succeed.
                            return@run LessonContentChildItemBinding(
                                itemView as FrameLayout,
                                ivLessonState, title
                            )
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(itemView.resources.getResourceName(id))
                )
            }
            holder = ChildViewHolder(binding)
            view = binding.root
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ChildViewHolder
        }
        val item = lessons[groupPosition].ketLessons[childPosition]
        holder.binding.run {
            title.text = item.lessonTitle
            // Statuses 2 and 4 share the studying icon; other values leave a reused row's old
            // image in place.
            when (item.lessonStatus) {
                1 -> ivLessonState.setImageResource(R.mipmap.icon_state_gray_lock)
                2 -> ivLessonState.setImageResource(R.mipmap.icon_state_studying_lock)
                3 -> ivLessonState.setImageResource(R.mipmap.icon_state_done)
                4 -> ivLessonState.setImageResource(R.mipmap.icon_state_studying_lock)
            }
        }
        return view
    }

    /**
     * Every child reports that it is selectable, so child clicks are not filtered out by the list.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    override fun getGroupCount(): Int {
        return lessons.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return lessons[groupPosition].ketLessons.size
    }
}
