/*
 * Decides how many grid columns each position takes under a QuickGridLayoutManager. getSpanSize
 * reads the adapter from the manager's b property. For a ConcatAdapter it first maps the position
 * to the child adapter that holds it. FullSpanAdapter items, and BaseQuickAdapter items whose view
 * type passes g, take the full spanCount. Every other item is sized by fallbackLookup, or takes 1
 * span when that lookup is null.
 */
package app.adapter

import android.util.Pair
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.layoutmanager.QuickGridLayoutManager
import fullspan.FullSpanAdapter

class QuickSpanSizeLookup(val manager: QuickGridLayoutManager) :
    GridLayoutManager.SpanSizeLookup() {

    var fallbackLookup: GridLayoutManager.SpanSizeLookup? = null

    override fun getSpanSize(position: Int): Int {
        return when (val adapter = manager.b) {
            // With no adapter set, every position takes a single span.
            null -> 1
            is ConcatAdapter -> { // 在 ConcatAdapter 下处理值
                // pair.first is the child adapter holding the position and pair.second is the
                // position inside it. For example, with a first child of 3 items, global position
                // 5 maps to local position 2 of the second child.
                val pair: Pair<RecyclerView.Adapter<out RecyclerView.ViewHolder>, Int> =
                    adapter.getWrappedAdapterAndPosition(position)
                when (pair.first) {
                    is FullSpanAdapter -> manager.spanCount
                    is BaseQuickAdapter<*, *> -> {
                        // The view type has to come from the child adapter at its local position,
                        // because the global position would point at a different item.
                        if ((pair.first as BaseQuickAdapter<*, *>).g(
                                (pair.first as BaseQuickAdapter<*, *>).getItemViewType(
                                    pair.second
                                )
                            )
                        ) {
                            manager.spanCount
                        } else {
                            // fallbackLookup is keyed by the global position, like the manager.
                            fallbackLookup?.getSpanSize(position) ?: 1
                        }
                    }
                    else -> {
                        fallbackLookup?.getSpanSize(position) ?: 1
                    }
                }
            }
            is FullSpanAdapter -> manager.spanCount
            is BaseQuickAdapter<*, *> -> {
                if (adapter.g(
                        adapter.getItemViewType(position)
                    )
                ) {
                    manager.spanCount
                } else {
                    fallbackLookup?.getSpanSize(position) ?: 1
                }
            }
            else -> {
                fallbackLookup?.getSpanSize(position) ?: 1
            }
        }
    }
}
