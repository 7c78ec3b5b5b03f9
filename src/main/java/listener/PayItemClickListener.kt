package listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gartetec.goat.features.ui.pay.PayActivity
import com.gartetec.goat.features.ui.pay.PayMethodSelection

class PayItemClickListener(
    val viewHolder: RecyclerView.ViewHolder,
    val adapter: BaseQuickAdapter<*, *>,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // NO_POSITION means the holder is no longer bound, so the click is ignored.
        val position = viewHolder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
            ?: return
        // 0: the whole item was clicked; otherwise a child view, looked up by its id.
        when (type) {
            0 -> adapter.b?.onItemClick(adapter, v, position)
            else -> (adapter.c_3?.get(v.id) as PayMethodSelection?)?.run {
                PayActivity.onPayMethodClick(methods, nowSelect, adapter, position)
            }
        }
    }
}
