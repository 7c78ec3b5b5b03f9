/*
 * Maps a numeric course type to the activity that shows it, passing the course id as an intent
 * extra. Any type without a branch shows a version notice toast instead of navigating.
 */
package com.gartetec.goat.features.router

import android.content.Context
import com.gartetec.goat.features.R
import com.gartetec.goat.features.ext.launchActivity
import com.gartetec.goat.features.ui.coreword.CoreWordActivity
import com.gartetec.goat.features.ui.lessons.LessonActivity
import com.gartetec.goat.features.ui.picturebook.PictureBookActivity
import toast.ToastHelper

object CourseRouter {
    fun launch(context: Context, courseType: Int, courseId: Int){
        // Only types 1, 3 and 4 open a screen. For example, courseType 2 reaches the else branch
        // and only toasts.
        when(courseType){
            1 -> {
                context.launchActivity(LessonActivity::class.java) {
                    // Each branch stores the same courseId under a different extra key, so the key
                    // here differs from the other two branches.
                    putExtra("courseId", courseId)
                }
            }
            3 ->{
                context.launchActivity(CoreWordActivity::class.java){
                    putExtra("key_core_word_bean", courseId)
                }
            }

            4 ->{
                context.launchActivity(PictureBookActivity::class.java){
                    putExtra("key_pic_book_bean", courseId)
                }
            }
            else ->{
                ToastHelper.show(context, context.getString(R.string.version_notice))
            }
        }
    }
}
