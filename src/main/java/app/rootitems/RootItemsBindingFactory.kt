package app.rootitems

import com.ixmevo.surf.databinding.RootItemsLayoutBinding
import com.ixmevo.surf.features.rootitems.RootItemsFragment

/** Binds the channels/chats tab's view (the fragment's view must exist). */
class RootItemsBindingFactory : (RootItemsFragment) -> RootItemsLayoutBinding {
    override fun invoke(fragment: RootItemsFragment): RootItemsLayoutBinding =
        RootItemsLayoutBinding.bind(fragment.requireView())
}
