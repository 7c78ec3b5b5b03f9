/*
 * Routes taps on the home banner and on the king kong and course lists to web pages, activities,
 * sharing or WeChat chat, and records a tracking event for each. Items are read from the items
 * list by position and cast to Head, KingKong or RecommendCourse. The class's adapter property
 * supplies the Context for every launch.
 */
package com.gartetec.goat.features.home.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gartetec.goat.basic.webview.WebActivity
import com.gartetec.goat.features.R
import com.gartetec.goat.features.ext.launchActivity
import com.gartetec.goat.features.model.Head
import com.gartetec.goat.features.model.KingKong
import com.gartetec.goat.features.model.KingKongType
import com.gartetec.goat.features.model.RecommendCourse
import com.gartetec.goat.features.ui.coreword.CoreWordActivity
import com.gartetec.goat.features.ui.pay.PayActivity
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.listener.OnBannerListener
import toast.ToastHelper

/**
 * Handles clicks on the home banner and on list items;
 * [kind] 1 is the king kong entries, any other kind the recommended courses.
 */
class HomeClickListener<T : Any>(
    val items: List<T>,
    val adapter: HomeAdapter,
    val kind: Int
) : OnBannerListener<T>,
    BaseQuickAdapter.OnItemClickListener<T> {
    /**
     * Ignores data and reads items[position], so items must be the list the banner shows.
     */
    override fun OnBannerClick(data: T?, position: Int) {
        // This check and the course id check below are separate ifs, so a banner with both a URL
        // and a positive course id starts both activities.
        if ((items[position] as Head).jumperUrl.isNotEmpty()) {
            WebActivity.launch(adapter.context, (items[position] as Head).jumperUrl)
        }
        if ((items[position] as Head).jumperCourseId > 0) {
            adapter.context.launchActivity(PayActivity::class.java, extra = { putExtra("courseId", (items[position] as Head).jumperCourseId) })
        }
        // The position is stored under its own string as key, for example "2" mapped to "2".
        val map = hashMapOf<String, String?>().apply {
            put(position.toString(), position.toString())
            put("url", (items[position] as Head).jumperUrl)
            put("jumperCourseId", (items[position] as Head).jumperCourseId.toString())
        }
        com.google.gson.internal.AppUtils.trackEvent("tag_index_banner", map)
    }

    /**
     * The adapter parameter shadows the HomeAdapter property, so this.adapter is written out to
     * get the Context.
     */
    override fun onClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
        when (kind) {
            1 -> {
                val item = (items[position] as KingKong)

                // A non-empty jumperUrl opens the web page and returns at once, so no
                // "tag_index_king" event is sent for that tap.
                item.jumperUrl?.let {
                    if (it.isNotEmpty()) {
                        WebActivity.launch(this.adapter.context, it)
                        return
                    }
                }

                when(item.kingkongType) {
                    // The cast needs the HomeAdapter's context to be a LifecycleOwner, or it
                    // throws a ClassCastException.
                    KingKongType.CORE_WORD.type -> this.adapter.context.launchActivity(CoreWordActivity::class.java, needToLogInBeforeJump = true, this.adapter.context as LifecycleOwner, extra = { putExtra("key_core_word_bean", item.jumperCourseId) })
                    KingKongType.POSTER_SHARE.type -> {
                        // Throws at bitmap!! below if the goat_share drawable cannot be decoded
                        // into a bitmap.
                        val bitmap: Bitmap? = BitmapFactory.decodeResource(this.adapter.context.resources, R.drawable.goat_share)
                        val context: Context = this.adapter.context
                        val intent = Intent()
                        intent.action = Intent.ACTION_SEND
                        // Writes the bitmap into the shared image store and uses the returned
                        // content URI as the stream to share.
                        val uri = Uri.parse(MediaStore.Images.Media.insertImage(context.contentResolver, bitmap!!, "山羊英语", null))
                        intent.type = "image/*"
                        intent.putExtra(Intent.EXTRA_STREAM, uri)
                        context.startActivity(Intent.createChooser(intent, "山羊英语"))
                    }
                    KingKongType.CONTACT_TEACHER.type -> {
                        val api: IWXAPI = WXAPIFactory.createWXAPI(this.adapter.context, "YOUR_WECHAT_APP_ID")
                        // Open customer service chat needs a recent enough WeChat
                        if (api.wxAppSupportAPI >= 671090490) {
                            // When the installed WeChat is older than the required version,
                            // nothing happens and no message is shown.
                            val req = WXOpenCustomerServiceChat.Req()
                            req.corpId = "YOUR_WECOM_CORP_ID"
                            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
                            api.sendReq(req)
                        }
                    }
                    else -> ToastHelper.show(this.adapter.context, "开发中敬请期待")
                }
                // Sent for every type that reaches this point; a null jumperUrl is stored as an
                // empty string.
                val map = hashMapOf<String, String?>().apply {
                    put(position.toString(), position.toString())
                    put("name", item.kingkongTypeDesc)
                    put("url", item.jumperUrl?:"")
                }
                com.google.gson.internal.AppUtils.trackEvent("tag_index_king", map)
            }

            else -> {
                (items[position] as RecommendCourse).apply {
                    // A URL takes priority, so a course id is used only when jumperUrl is null or
                    // empty; when neither is set, only the event is sent.
                    if (!jumperUrl.isNullOrEmpty()) {
                        WebActivity.launch(this@HomeClickListener.adapter.context, jumperUrl)
                    } else if (jumperCourseId > 0) {
                        this@HomeClickListener.adapter.context.launchActivity(PayActivity::class.java,
                            extra = { putExtra("courseId", jumperCourseId) })
                    }
                }
                val map = hashMapOf<String, String?>().apply {
                    put(position.toString(), position.toString())
                }
                com.google.gson.internal.AppUtils.trackEvent("tag_index_buy_course", map)
            }
        }
    }
}
