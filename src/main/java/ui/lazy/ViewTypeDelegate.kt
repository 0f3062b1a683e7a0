/*
 * Property delegate that builds a GenericListAdapter from view-type factories on the first read.
 * Every later read returns that same adapter.
 */
package ui.lazy

import android.view.ViewGroup
import app.recycler.BindingViewHolder
import app.recycler.GenericListAdapter
import app.recycler.ListItem
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewTypeDelegate<T : ListItem>(
    viewFactories: Map<Int, (ViewGroup) -> BindingViewHolder<out T, *>>
) : ReadOnlyProperty<Any, GenericListAdapter<T>> {

    // A single factory is registered under view type -1.
    constructor(viewFactory: (ViewGroup) -> BindingViewHolder<T, *>) : this(mapOf(-1 to viewFactory))

    // View type to factory pairs, as a list.
    constructor(viewFactories: List<Pair<Int, (ViewGroup) -> BindingViewHolder<out T, *>>>) : this(viewFactories.toMap())

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first reads still create only one
     * adapter.
     */
    private val lazyHolder = lazy(LazyViewFactory(viewFactories))

    override fun getValue(thisRef: Any, property: KProperty<*>): GenericListAdapter<T> = lazyHolder.value

    class LazyViewFactory<T : ListItem>(
        private val viewFactories: Map<Int, (ViewGroup) -> BindingViewHolder<out T, *>>
    ) : () -> LazyViewTypeHolder<T> {

        /**
         * Each call creates a new adapter, but the lazy holder calls it only once.
         */
        override fun invoke() = LazyViewTypeHolder(this, viewFactories)

    }

}
