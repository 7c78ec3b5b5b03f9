/*
 * Each tap reads word afresh and replays it through the fragment's TTS helper; taps while word is
 * null do nothing.
 */
package androidx.navigation

import android.view.View
import com.gartetec.goat.features.ui.subject.fragment.ListenQuestionsFragment

/**
 * The play button of a listening question: speaks its word again (kind 11).
 */
class PlayWordClickListener(private val fragment: ListenQuestionsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.word?.let { fragment.ttsHelper.speak(it) }
    }
}
