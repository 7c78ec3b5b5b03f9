/*
 * Reads word when run rather than when built, so the latest word is spoken; while word is null
 * nothing happens.
 */
package androidx.constraintlayout.helper.widget

import com.gartetec.goat.features.ui.subject.fragment.ListenQuestionsFragment

/**
 * Speaks the listening question's word through the fragment's TTS helper (kind 11).
 */
class SpeakWordTask(private val fragment: ListenQuestionsFragment, private val kind: Int) : Runnable {
    override fun run() {
        fragment.word?.let { fragment.ttsHelper.speak(it) }
    }
}
