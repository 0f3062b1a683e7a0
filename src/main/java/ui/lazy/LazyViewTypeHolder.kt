package ui.lazy

import android.view.ViewGroup
import app.recycler.BindingViewHolder
import app.recycler.GenericListAdapter
import app.recycler.ListItem

// The factory that created this adapter is passed in but not used.
class LazyViewTypeHolder<T : ListItem>(
    factory: ViewTypeDelegate.LazyViewFactory<T>,
    viewFactories: Map<Int, (ViewGroup) -> BindingViewHolder<out T, *>>
) : GenericListAdapter<T>(viewFactories) {

}
