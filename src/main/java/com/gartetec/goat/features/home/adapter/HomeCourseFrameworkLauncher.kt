package com.gartetec.goat.features.home.adapter

import android.content.Intent
import com.gartetec.goat.features.model.HomeEntity

/**
 * Puts the course framework's course id into the launch intent.
 */
internal class HomeCourseFrameworkLauncher(private val item: HomeEntity) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // Throws NullPointerException if indexInfo, courseFramework or jumperCourseId is null.
        intent.putExtra("courseId", item.indexInfo?.courseFramework?.jumperCourseId!!)
    }
}
