/*
 * Shows the recommendation sections from OthersViewModel in a list with 16 dp spacing between
 * items. The toolbar menu leads to the search or profile screens.
 */
package com.ixmevo.surf.features.recommendation.view

import app.content.ContentType
import app.recommendation.OthersAdapterFactory
import app.recommendation.presenter.OthersViewModel
import app.contentlist.SpacingItemDecoration
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.OthersBinding
import com.ixmevo.surf.features.authorization.AuthorizationFragment
import com.ixmevo.surf.features.channels.ui.ViewModelFragment
import com.ixmevo.surf.features.profile.ProfileFragment
import com.ixmevo.surf.features.search.SearchFragment
import dimens.dp
import ui.lazy.ViewTypeDelegate
import viewbinding.viewBinding
import kotlin.reflect.KClass

public class OthersFragment @JvmOverloads constructor(private val clazz: KClass<OthersViewModel> = OthersViewModel::class) : ViewModelFragment<OthersViewModel>(R.layout.others) {

    private val viewBinding by viewBinding<OthersBinding>()
    private val adapter by ViewTypeDelegate(OthersAdapterFactory(this))

    override val viewModelClass get() = clazz

    override fun setupViews() {
        // Each sections list the view model emits is passed to the adapter's submitList.
        viewModel.sections.observeData(adapter::submitList)
        viewBinding.recommendationList.adapter = adapter
        viewBinding.recommendationList.addItemDecoration(SpacingItemDecoration(16.dp))
        viewBinding.toolbar.setOnMenuItemClickListener {
            AuthorizationFragment.canAuthorize(requireContext())
            navigateTo(when (it.itemId) {
                R.id.search -> SearchFragment(ContentType.ALL)
                R.id.profile -> ProfileFragment()
                else -> throw IllegalArgumentException()
            })
            // Reports the click as not consumed, even though navigation has already started.
            false
        }
    }
}
