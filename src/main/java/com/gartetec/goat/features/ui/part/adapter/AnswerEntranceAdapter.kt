/*
 * Fills each list row with a KetParts item's title, description, status icon and cover image.
 * onCreateViewHolder inflates the answer_entrance_item2 layout, binds it and wraps it in
 * AnswerEntranceVH. onBindViewHolder then writes into that binding. When partType is 1, the cover
 * comes from a JSON videoUrl; otherwise it comes from partPicture. Either way, the local
 * answer_icon is the fallback.
 */
package com.gartetec.goat.features.ui.part.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.AnswerEntranceItem2Binding
import com.gartetec.goat.features.ext.loadImage
import com.gartetec.goat.features.model.KetParts
import com.gartetec.goat.features.model.VideoUrlBean
import java.lang.reflect.Type
import json.JsonUtil

class AnswerEntranceAdapter(list: List<KetParts>) :
        BaseQuickAdapter<KetParts, AnswerEntranceVH>(list) {

    /**
     * Every field is read through safe calls. A null item therefore gives a null title and
     * description, a cleared status icon and the answer_icon cover.
     */
    override fun onBindViewHolder(holder: AnswerEntranceVH, position: Int, item: KetParts?) {
        val vh = holder
        val data = item
        val binding = vh.binding

        // 标题和描述
        binding.tvAnswerTitle.text = data?.partTitle
        binding.tvAnswerDes.text = data?.partTypeDesc

        // Statuses 1, 2 and 3 each set an icon. Any other status, or a null item, clears it.
        when (data?.partStatus) {
            1 -> binding.ivLessonState.setImageResource(R.mipmap.icon_state_gray_lock)
            2 -> binding.ivLessonState.setImageResource(R.mipmap.icon_state_orange_lock)
            3 -> binding.ivLessonState.setImageResource(R.mipmap.icon_state_done)
            else -> {
                // Rows are recycled, so without this step a row could keep the icon of the item it
                // showed before.
                binding.ivLessonState.setImageDrawable(null)
            }
        }

        // ---------- 视频封面 ----------
        val ivCover = binding.ivVideoPicUrl

        // Because this check passes only for a non-null item, data is smart-cast to non-null
        // inside the branch.
        if (data?.partType == 1) {

            val videoUrlBean: VideoUrlBean? = if (
                !data.videoUrl.isNullOrEmpty()
            ) {
                // The TypeToken gives Gson the nullable VideoUrlBean target type for decoding the
                // videoUrl string.
                val type: Type = object : TypeToken<VideoUrlBean?>() {}.type

                JsonUtil.gson.fromJson<VideoUrlBean?>(data.videoUrl, type)
            } else {
                null
            }

            // 是否有有效的 pictureUrl
            if (videoUrlBean != null && videoUrlBean.pictureUrl.isNotEmpty()) {
                // 有网络封面
                loadImage(ivCover, videoUrlBean.pictureUrl)
            } else {
                // 无封面或返回 null → 显示默认本地图片
                ivCover.setImageResource(R.mipmap.answer_icon)
            }

        } else {
            // isEmpty is true for both null and "", so partType 2 with partPicture null shows
            // answer_icon.
            if (TextUtils.isEmpty(data?.partPicture)) {
                // partType != 1 且没图 → 本地默认图
                ivCover.setImageResource(R.mipmap.answer_icon)
            } else {
                // partType != 1 但有图片 → 网络加载
                val partPicture = data!!.partPicture
                if (partPicture != null) {
                    loadImage(ivCover, partPicture)
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): AnswerEntranceVH {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false because the RecyclerView attaches the row itself, while the parent
        // still supplies layout params.
        val itemView = inflater.inflate(R.layout.answer_entrance_item2, parent, false)
        val binding = AnswerEntranceItem2Binding.bind(itemView)
        return AnswerEntranceVH(binding)
    }
}
