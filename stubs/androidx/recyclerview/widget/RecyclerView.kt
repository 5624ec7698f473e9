// Stand-in for androidx RecyclerView and LinearLayoutManager, which no registry here serves:
// a vertical list that creates and binds a holder for each item of its adapter.
package androidx.recyclerview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

open class RecyclerView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var layoutManager: LayoutManager? = null
    var adapter: Adapter<*>? = null
        set(value) {
            field = value
            value?.recyclerView = this
            fill()
        }

    init {
        orientation = VERTICAL
    }

    private fun fill() {
        removeAllViews()
        @Suppress("UNCHECKED_CAST")
        val items = adapter as Adapter<ViewHolder>? ?: return
        // Builds and binds a view for every item at once and ignores layoutManager, unlike
        // androidx RecyclerView, which lays out only visible items and recycles holders.
        for (position in 0 until items.getItemCount()) {
            val holder = items.onCreateViewHolder(this, 0)
            items.onBindViewHolder(holder, position)
            addView(holder.itemView)
        }
    }

    abstract class Adapter<VH : ViewHolder> {
        internal var recyclerView: RecyclerView? = null

        abstract fun getItemCount(): Int
        abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH
        abstract fun onBindViewHolder(holder: VH, position: Int)

        fun notifyDataSetChanged() {
            recyclerView?.fill()
        }
    }

    abstract class ViewHolder(val itemView: View)

    abstract class LayoutManager
}

class LinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    RecyclerView.LayoutManager() {
    companion object {
        const val VERTICAL = 1
    }
}
