package listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * An item click of a BaseQuickAdapter list: a(adapter, view, position).
 */
interface d_2 {
    fun a(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
