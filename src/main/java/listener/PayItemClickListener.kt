package listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

class PayItemClickListener(
    val viewHolder: RecyclerView.ViewHolder,
    val adapter: BaseQuickAdapter<*, *>,
    val type: Int
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        // NO_POSITION means the holder is no longer bound, so the click is ignored.
        val position = viewHolder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
            ?: return
        // 0: the whole item was clicked; otherwise a child view, looked up by its id.
        when (type) {
            0 -> (adapter as BaseQuickAdapter<Any, *>).getOnItemClickListener()?.onClick(adapter, v, position)
            // The child listener registered for v.id, through the adapter's own (protected) dispatch.
            else -> BaseQuickAdapter::class.java.getDeclaredMethod("onItemChildClick", View::class.java, Int::class.javaPrimitiveType)
                .apply { isAccessible = true }.invoke(adapter, v, position)
        }
    }
}
