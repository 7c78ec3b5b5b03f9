package lesson.adapter

import com.gartetec.goat.features.databinding.LessonContentGroupItemBinding

/**
 * Kept on a unit row's tag, so a recycled row reaches its views without looking them up again.
 */
class GroupViewHolder(val binding: LessonContentGroupItemBinding)
