/*
 * Shows a list of MineSetting entries as rows with an icon and a name, built on BaseQuickAdapter.
 * Each row is inflated from mine_item_setting, and its two child views are looked up by id and
 * wrapped in a MineItemSettingBinding held by a MineItemVH. Binding a row only fills its title
 * text and its image resource from the item.
 */
package com.gartetec.goat.features.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.MineItemSettingBinding
import com.gartetec.goat.features.model.MineSetting

class MineViewAdapter(list: List<MineSetting>) :
    BaseQuickAdapter<MineSetting, MineItemVH>(list) {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MineItemVH {
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself, while
        // parent still supplies the layout params.
        val view: View = LayoutInflater.from(context).inflate(R.layout.mine_item_setting, parent, false)
        // Holds the id of the view being looked up, so a missing one can be reported
        var id = R.id.img_setting_icon
        val imgSettingIcon = ViewBindings.findChildViewById<ImageView>(view, id)
        if (imgSettingIcon != null) {
            id = R.id.tv_setting_name
            val tvSettingName = ViewBindings.findChildViewById<TextView>(view, id)
            if (tvSettingName != null) {
                return MineItemVH(
                    MineItemSettingBinding(
                        view as ConstraintLayout,
                        imgSettingIcon,
                        tvSettingName
                    )
                )
            }
        }
        // Reached only when a child lookup returned null; id then names the missing view, for
        // example tv_setting_name if the icon was found but the text was not.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: MineItemVH, position: Int, item: MineSetting?) {
        val binding = holder.binding
        binding.tvSettingName.text = item?.title
        // On a null item the title is first set to null text, and then the !! throws before any
        // image is set.
        binding.imgSettingIcon.setImageResource(item!!.imageResId)
    }
}
