/*
 * Its one method takes the clicking adapter, the clicked view and the item position.
 */
package listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * An item click of a BaseQuickAdapter list.
 */
interface OnItemClickListener {
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
