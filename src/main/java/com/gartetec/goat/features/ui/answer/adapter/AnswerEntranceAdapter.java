/*
 * Shows each KetParts item as a row built from the answer_entrance_item layout, with a title, a
 * description, a status icon and, for parts of type 1, a preview picture read from the part's
 * video JSON. onCreateViewHolder inflates the row, checks that each required child view is present
 * and wraps them in an AnswerEntranceItemBinding held by AnswerEntranceVH. onBindViewHolder then
 * works only through that binding. A null item is accepted: both texts are set to null, the icon
 * is cleared and the picture is hidden.
 */
package com.gartetec.goat.features.ui.answer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import b2.ParamCheck;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.gartetec.goat.features.R;
import com.gartetec.goat.features.databinding.AnswerEntranceItemBinding;
import com.gartetec.goat.features.ext.ImageExtKt;
import com.gartetec.goat.features.model.KetParts;
import com.gartetec.goat.features.model.VideoUrlBean;

import java.lang.reflect.Type;
import java.util.List;

import json.JsonUtil;

/**
 * Each row binds from the item alone, so binding one row never depends on another row's state.
 */
public final class AnswerEntranceAdapter extends BaseQuickAdapter<KetParts, AnswerEntranceVH> {
    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected final void onBindViewHolder(AnswerEntranceVH answerEntranceVH, int position, KetParts ketParts) {
        String partTitle;
        ParamCheck.checkNotNullParameter(answerEntranceVH, "holder");
        AnswerEntranceItemBinding answerEntranceItemBinding = answerEntranceVH.binding;
        TextView textView = answerEntranceItemBinding.tvAnswerTitle;
        String partTypeDesc = null;
        if (ketParts != null) {
            partTitle = ketParts.getPartTitle();
        } else {
            partTitle = null;
        }
        // A null item sets the text to null, which a TextView shows as empty.
        textView.setText(partTitle);
        if (ketParts != null) {
            partTypeDesc = ketParts.getPartTypeDesc();
        }
        answerEntranceItemBinding.tvAnswerDes.setText(partTypeDesc);
        Integer partStatus = ketParts != null ? ketParts.getPartStatus() : null;
        // Status values other than 1 to 3 clear the icon, so a recycled row drops its earlier one.
        ImageView imageView = answerEntranceItemBinding.ivLessonState;
        // State icon: 1 gray lock, 2 orange lock, 3 done
        if (partStatus != null && partStatus.intValue() == 1) {
            imageView.setImageResource(R.mipmap.icon_state_gray_lock);
        } else if (partStatus != null && partStatus.intValue() == 2) {
            imageView.setImageResource(R.mipmap.icon_state_orange_lock);
        } else if (partStatus != null && partStatus.intValue() == 3) {
            imageView.setImageResource(R.mipmap.icon_state_done);
        } else {
            imageView.setImageDrawable(null);
        }
        ImageView imageView2 = answerEntranceItemBinding.ivVideoPicUrl;
        // Only part type 1 shows the picture. Any other type, and a null item, reaches the GONE
        // below, so a recycled row does not keep the picture from its earlier bind.
        if (ketParts != null && ketParts.getPartType() == 1) {
            JsonUtil gsonUtil = JsonUtil.INSTANCE;
            String videoUrl = ketParts.getVideoUrl();
            // The anonymous TypeToken subclass captures VideoUrlBean as a reflective Type for the
            // JSON parse.
            Type type = new TypeToken<VideoUrlBean>() {
            }.getType();
            ParamCheck.checkNotNullExpressionValue(type, "getType(...)");
            Object fromJson = gsonUtil.fromJson(videoUrl, type);
            ParamCheck.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            VideoUrlBean videoUrlBean = (VideoUrlBean) fromJson;
            ParamCheck.checkNotNullExpressionValue(imageView2, "ivVideoPicUrl");
            // Only the picture URL from the parsed bean is used here. The video URL inside it is
            // not read.
            ImageExtKt.loadImage(imageView2, videoUrlBean.getPictureUrl());
            imageView2.setVisibility(View.VISIBLE);
            // The early return skips the GONE below, so the picture is visible only in this
            // branch.
            return;
        }
        imageView2.setVisibility(View.GONE);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected final AnswerEntranceVH onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        ParamCheck.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(context).inflate(R.layout.answer_entrance_item, viewGroup, false);
        // viewId is set before each lookup, so when a lookup fails, the exception names that first
        // missing view. For example, with tv_answer_des absent, the message names tv_answer_des.
        int viewId = R.id.cl_answer_item;
        // cl_answer_item and iv_answer_icon are only checked for presence. Neither is passed into
        // the binding.
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, viewId)) != null) {
            viewId = R.id.iv_answer_icon;
            if (((ImageView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                viewId = R.id.iv_lesson_state;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                if (imageView != null) {
                    viewId = R.id.iv_video_pic_url;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                    if (imageView2 != null) {
                        viewId = R.id.tv_answer_des;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                        if (textView != null) {
                            viewId = R.id.tv_answer_title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                            if (textView2 != null) {
                                // The cast requires the layout's root to be a LinearLayout. Any
                                // other root type throws ClassCastException.
                                LinearLayout linearLayout = (LinearLayout) inflate;
                                return new AnswerEntranceVH(new AnswerEntranceItemBinding(linearLayout, imageView, imageView2, textView, textView2));
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    /**
     * The list goes straight to BaseQuickAdapter, which then owns the items these binds read.
     */
    public AnswerEntranceAdapter(List<KetParts> list) {
        super(list);
    }
}
