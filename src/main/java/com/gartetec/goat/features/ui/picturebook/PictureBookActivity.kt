/*
 * Shows the lessons of a picture-book course's first unit in a three-column grid and opens the
 * video player for a tapped lesson. Each onResume fetches the course by id through GoatRepository
 * and posts it to the view model's courseData. The observer registered in initView then builds the
 * adapter and fills in the title and progress text. The click handler reuses that same course
 * value to build an InsertByLessonRequest for PlayVideoActivity.
 */
package com.gartetec.goat.features.ui.picturebook

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.gartetec.goat.basic.mvvm.MvvmBaseActivity
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.ActivityPictureBookBinding
import com.gartetec.goat.features.ext.launchActivity
import com.gartetec.goat.features.model.EnterCoreWordsBean
import com.gartetec.goat.features.model.InsertByLessonRequest
import com.gartetec.goat.features.model.KetLessons
import com.gartetec.goat.features.repository.GoatRepository
import com.gartetec.goat.features.ui.picturebook.adapter.PictureBookAdapter
import com.gartetec.goat.features.ui.video.PlayVideoActivity

class PictureBookActivity :
    MvvmBaseActivity<PictureBookViewModel, ActivityPictureBookBinding>(R.layout.activity_picture_book) {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Read once from the launching intent on first use, which is in onResume; it falls back to 25
     * when the extra is absent.
     */
    private val id by lazy {
        intent.getIntExtra(
            "key_pic_book_bean", 25
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Every new value builds a fresh adapter and layout manager, so each refetch rebuilds the
        // whole grid.
        viewModel.courseData.observe(this) {
            // Only the first unit is listed: an empty ketUnits throws.
            val unit = it.ketUnits[DEFAULT_INDEX]
            val picList = unit.ketLessons
            val adapter = PictureBookAdapter(picList).apply {
                this.setOnItemClickListener { adapter, _, position ->
                    onLessonClick(
                        picList,
                        it,
                        adapter,
                        position,
                    )
                }
            }
            mBinding.picBookListRv.adapter = adapter
            mBinding.picBookListRv.layoutManager =
                GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
            mBinding.tvTitle.text = it.ketCourse.courseName
            mBinding.tvTips.text = it.currentProgress.percentTitle
        }
        mBinding.btnBack.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on creation, so the course and its progress text
        // reload whenever the screen returns to the foreground.
        viewModel.requestNet({
            GoatRepository.enterPictureBook(id)
        }, { data ->
            viewModel.courseData.postValue(data)
        })
    }

}

private fun PictureBookActivity.onLessonClick(
    ketLessons: MutableList<KetLessons>,
    courseData: EnterCoreWordsBean,
    adapter: BaseQuickAdapter<*, *>,
    position: Int
) {
    // Position indexes the same list the adapter was built from. The unitId below comes from unit
    // 0, the only unit shown in the grid.
    val item = ketLessons[position]
    val lessonRequest = InsertByLessonRequest(
        lessonId = item.id,
        courseId = courseData.ketCourse.id,
        unitId = courseData.ketUnits[0].id,
        videoUrl = item.lessonVideo
    )
    launchActivity<PlayVideoActivity>(extra = {
        this.putExtra("key_video_type", "type_video_pic_book")
        this.putExtra("key_play_video", lessonRequest)
    })
}
