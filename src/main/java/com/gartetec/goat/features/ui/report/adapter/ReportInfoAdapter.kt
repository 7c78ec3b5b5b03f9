/*
 * Fills a grid of label and value cells from a list of ReportInfo. onCreateViewHolder inflates
 * ItemReportInfoBinding into a holder, and onBindViewHolder writes each item's key into the
 * description text and its value into the data text.
 */
package com.gartetec.goat.features.ui.report.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gartetec.goat.features.databinding.ItemReportInfoBinding
import com.gartetec.goat.features.model.ReportInfo

class ReportInfoAdapter(data: List<ReportInfo>) :
    BaseQuickAdapter<ReportInfo, ReportInfoAdapter.ReportInfoVH>(data) {
    override fun onBindViewHolder(
        holder: ReportInfoVH,
        position: Int,
        item: ReportInfo?,
    ) {
        with(holder.binding) {
            tvReportDes.text = item!!.key
            tvReportData.text = item.value
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): ReportInfoVH {
        return ReportInfoVH(
            ItemReportInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class ReportInfoVH(val binding: ItemReportInfoBinding): RecyclerView.ViewHolder(binding.root)
}
