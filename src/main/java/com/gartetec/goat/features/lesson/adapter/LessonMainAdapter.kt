package com.gartetec.goat.features.lesson.adapter

import com.chad.library.adapter.base.BaseMultiItemAdapter

/**
 * Holds LessonEntity rows. The lesson delegates read its context.
 */
class LessonMainAdapter(list: List<LessonEntity>) :
    BaseMultiItemAdapter<LessonEntity>(list)
