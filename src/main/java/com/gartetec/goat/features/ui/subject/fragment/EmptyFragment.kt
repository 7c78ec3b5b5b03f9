/*
 * Fallback screen that accepts any question type. It shows a notice naming the installed version
 * and the unsupported type, and its button posts CHECK_VERSION_CLICKED to the shared view model.
 */
package com.gartetec.goat.features.ui.subject.fragment

import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.FragmentQuestionEmptyBinding
import com.gartetec.goat.features.model.QuestionBean
import com.gartetec.goat.features.ui.subject.SubjectEvent
import com.gartetec.goat.features.ui.subject.SubjectState

class EmptyFragment :
    BaseSubjectFragment<FragmentQuestionEmptyBinding>(R.layout.fragment_question_empty) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun acceptsType(type: Int): Boolean {
        // Returning true for every type means showQuestion runs for each question the view model
        // emits.
        return true
    }

    override fun showQuestion(subject: QuestionBean) {
        binding.btnCheckVersion.setOnClickListener {
            SubjectEvent(
                SubjectState.CHECK_VERSION_CLICKED
            ).apply {
                subjectViewModel.events.value = this
            }
        }
        requireContext().apply {
            // Reads the version name of this app's own package, with flags 0.
            val versionName: String = applicationContext.packageManager.getPackageInfo(packageName,0).versionName
            // For version 1.2 and type 9, the notice contains "1.2" and "(9)".
            binding.tvNotice.text = "当前版本$versionName" + "不支持该题型(" + subject.questionType + ")" + "请升级到最新版本"
        }
    }
}
