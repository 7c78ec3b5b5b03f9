/*
 * One implementation per row kind pairs creating and binding. item arrives as Any?, so each
 * delegate casts it to its own type.
 */
package listener

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Creates and binds the rows of one view type of a multi-type list.
 */
interface ItemViewDelegate {
    fun onCreateViewHolder(parent: ViewGroup, context: Context): RecyclerView.ViewHolder

    fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: Any?)

    fun isFullSpan(): Boolean
}
