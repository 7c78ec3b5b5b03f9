/*
 * Plays one HLS video full screen in landscape and resumes from a position stored in MMKV. The
 * video type extra decides which intent payload supplies the URL. initView parses the URL and
 * builds a progress id, then wires the player listener and seeks before preparing. onPause saves
 * the position under that id, and onDestroy releases the player. When playback ends, the listener
 * asks PlayVideoViewModel to record the lesson or part. A posted insertResult then opens
 * StudyResultActivity and closes this screen.
 */
package com.gartetec.goat.features.ui.video

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.Window
import android.view.WindowManager
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import com.google.gson.reflect.TypeToken
import com.gartetec.goat.basic.mvvm.MvvmBaseActivity
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.ActivityVideoPlayBinding
import com.gartetec.goat.features.ext.launchActivity
import com.gartetec.goat.features.model.InsertByLessonRequest
import com.gartetec.goat.features.model.KetParts
import com.gartetec.goat.features.model.VideoUrlBean
import com.gartetec.goat.features.ui.result.StudyResultActivity
import storage.MmkvHolder
import log.AppLog
import json.JsonUtil

class PlayVideoActivity :
    MvvmBaseActivity<PlayVideoViewModel, ActivityVideoPlayBinding>(R.layout.activity_video_play) {

    /**
     * Set only for videos that are not picture books; otherwise it stays null.
     */
    private var ketParts: KetParts? = null
    /**
     * Set only when videoType is "type_video_pic_book".
     */
    private var lessonRequest: InsertByLessonRequest? = null
    private lateinit var videoUrl: String
    /**
     * Key suffix for stored progress, for example "3-5-7" (course, unit and lesson) for a picture
     * book, or the part id as text otherwise.
     */
    private lateinit var id: String
    private var videoType: String? = ""

    private val progressPrefix = "video-"          // 当前播放进度
    private val maxProgressKey = "video-max"       // 最大播放进度
    /**
     * Playing within the last 30000 ms counts as finished, so a 600000 ms video gets a stored
     * maximum of 570000.
     */
    private val completionOffsetMs = 30 * 1000      // 提前所少30秒算看完视频

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initView(savedInstanceState: Bundle?) {

        val player = ExoPlayer.Builder(this).build()

        videoType = intent.getStringExtra("key_video_type")

        val type = object : TypeToken<VideoUrlBean>() {}.type

        // Both branches read the same "key_play_video" extra as different types, so videoType
        // decides which class it is parsed into.
        if (TextUtils.equals(videoType, "type_video_pic_book")) {
            lessonRequest =
                intent.getParcelableExtra<InsertByLessonRequest>("key_play_video")
            // The request's videoUrl holds JSON rather than the address itself; the address is the
            // videoUrl field of the parsed VideoUrlBean.
            videoUrl = JsonUtil.fromJson<VideoUrlBean>(lessonRequest?.videoUrl, type).videoUrl
            id = lessonRequest!!.run { "$courseId-$unitId-$lessonId" }
        } else {
            ketParts = intent.getParcelableExtra("key_play_video")
            videoUrl = JsonUtil.fromJson<VideoUrlBean>(ketParts?.videoUrl, type).videoUrl
            id = ketParts?.id.toString()
        }

        mBinding.playView.apply {
            this.setShowNextButton(false)
            this.setShowPreviousButton(false)
            this.player = player
        }

        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                when (playbackState) {
                    Player.STATE_IDLE ->
                        //1 播放器停止时的状态
                        AppLog.logInfo("播放器停止时的状态")
                    Player.STATE_BUFFERING ->
                        //2 正在缓冲数据
                        AppLog.logInfo("正在缓冲数据")
                    Player.STATE_READY -> {
                        //3 可以开始播放
                        AppLog.logInfo("可以开始播放")
                        // Rewritten each time the player becomes ready, so the stored maximum
                        // follows the loaded video's duration.
                        MmkvHolder.putLong(
                            "$maxProgressKey$id",
                            player.duration - completionOffsetMs
                        )
                        // 隐藏控制器
                        mBinding.playView.hideController()
                    }
                    // Reaching the end is the only place where the study record is sent.
                    Player.STATE_ENDED -> {
                        //4 播放结束
                        AppLog.logInfo("播放结束")
                        // 每次播放完毕 请求接口

                        if (TextUtils.equals(videoType, "type_video_pic_book")) {
                            viewModel.insertByLesson(lessonRequest!!)
                        } else {

                            ketParts?.run {
                                // Inside run the receiver is the KetParts, so id here is its Int
                                // id, not the activity's String id.
                                viewModel.insertByPart(id)
                            }
                        }
                          //视频播放结束，取消屏幕常亮
                        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                AppLog.logError(error.message)
            }
        })

        player.stop()
        //MediaSource创建(ui/url)
        val mediaSource: MediaSource =
            HlsMediaSource.Factory(DefaultHttpDataSource.Factory()).createMediaSource(
                MediaItem.fromUri(videoUrl)
            )
        // 加载 Media Source
        player.setMediaSource(mediaSource)
        // 从之前保存的进度中读取播放位置
        val savedPosition: Long = MmkvHolder.getLong(0L, "$progressPrefix$id")
        val maxProgress: Long = MmkvHolder.getLong(0L, "$maxProgressKey$id")

        // 如果已播放到最大进度之后，则从最大进度处开始播放
        val startPosition = if (maxProgress > 0 && savedPosition >= maxProgress) {
            // For example, a maximum of 570000 and a saved position of 580000 give a start of
            // 570000, which replays the last 30 seconds so STATE_ENDED fires again; a saved 120000
            // resumes at 120000.
            maxProgress
        } else {
            savedPosition
        }
        // Seeking before prepare makes loading start at the resume point.
        player.seekTo(startPosition)
        player.prepare()
        player.play()
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        // Fires once the view model posts a successful insert, replacing this screen with the
        // result screen.
        viewModel.insertResult.observe(this) {
            launchActivity(this, StudyResultActivity::class.java)
            finish()
        }
        //视频全程保持亮屏
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun setFullScreen(): Boolean {
        //设置全屏显示
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // requestFeature only works before the window's content is set, so this must run before
        // the layout is inflated.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing frees the player's decoders and network resources, then the view's reference
        // is cleared.
        mBinding.playView.player?.release()
        mBinding.playView.player = null
    }

    override fun onPause() {
        super.onPause()
        mBinding.playView.onPause()
        // Pausing first gives a stable currentPosition to store, and initView reads it back under
        // "video-" plus id.
        mBinding.playView.player?.pause()
        // 保存当前播放进度
        MmkvHolder.putLong("$progressPrefix$id", mBinding.playView.player!!.currentPosition)
    }

    override fun onResume() {
        super.onResume()
        mBinding.playView.onResume()
        mBinding.playView.player?.play()
    }


    override fun getScreenOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

}
