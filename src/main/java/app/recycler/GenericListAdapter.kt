package app.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Generic adapter that uses [ListItem] and a factory as constructor param.
 */
abstract class GenericListAdapter<T: ListItem> : ListAdapter<T, BindingViewHolder<T, *>> {

    private val viewFactories: Map<Int, (parent: ViewGroup) -> BindingViewHolder<out T, *>>

    constructor(genMap: Map<Int, (parent: ViewGroup) -> BindingViewHolder<out T, *>>) : super(DiffCallback<T>()) {
        viewFactories = genMap
    }

    /* Creates a map with one key:value pair, because view types can be ignored this way. */
    @Suppress("unused")
    constructor(simple: (parent: ViewGroup) -> BindingViewHolder<T, *>) : super(DiffCallback<T>()) {
        viewFactories = mapOf(-1 to simple)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<T, *>, position: Int) = holder.bind(getItem(position))

    /**
     * Widens the Int hash to Long, so equal stableIds always share an id.
     */
    override fun getItemId(position: Int) = getItem(position).stableId.hashCode().toLong()

    /* With a single factory the view type is ignored and that factory's key is used,
     * else the item's [ListItem.viewType] is returned.
     */
    override fun getItemViewType(position: Int): Int = if (viewFactories.size == 1) viewFactories.keys.first() else getItem(position).viewType

    /* Returns the View holder instance. */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<T, *> =
        viewFactories[viewType]?.invoke(parent) as? BindingViewHolder<T, *> ?: throw IllegalArgumentException()

    /* Replaces the shown items; the diff runs off the main thread. */
    fun setItems(items: List<T>) = submitList(items)

    /* Release resources when a view holder's been recycled. */
    override fun onViewRecycled(holder: BindingViewHolder<T, *>) {
        // Calls super first, then lets the holder free its own resources.
        super.onViewRecycled(holder)
        holder.recycle()
    }

}
