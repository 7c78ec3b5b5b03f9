package lesson.adapter

import com.gartetec.goat.features.databinding.LessonContentChildItemBinding

/**
 * Kept on a lesson row's tag, so a recycled row reaches its views without looking them up again.
 */
class ChildViewHolder(val binding: LessonContentChildItemBinding)
