/*
 * Inflates a view binding from the parent's context without attaching it, since RecyclerView
 * attaches the root itself. Subclasses fill the view in bind and release resources in recycle,
 * which the adapter calls on binding and after recycling.
 */
package app.recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Every view holder has this as base class implementation.
 */
abstract class BindingViewHolder<T: ListItem, Z: ViewBinding>(
        parent: ViewGroup,
        inflate: (inflater: LayoutInflater, parent: ViewGroup, attach: Boolean) -> Z,
        val viewBinding: Z = inflate(LayoutInflater.from(parent.context), parent, false),
) : RecyclerView.ViewHolder(viewBinding.root) {

    val binding: Z get() = viewBinding

    protected open val context: Context = itemView.context

    open fun recycle() {
        // override with your stuff
    }

    open fun bind(item: T) {
        // override with your stuff
    }

    companion object {
        /**
         * A single pool of nine threads, shared by every holder of every subclass.
         */
        val executor: ExecutorService = Executors.newFixedThreadPool(9)
    }

}
