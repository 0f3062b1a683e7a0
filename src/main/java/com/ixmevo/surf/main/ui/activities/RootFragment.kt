/*
 * A bottom-navigation screen that maps each nav item id to one child fragment in nav_root_frame
 * and swaps it whenever a new tab is picked. lastItem records the shown id through IntArgument
 * under "LAST_PAGE", defaulting to recommendations, and onPrepareView reopens that tab. Links
 * arriving on intentLiveData from the activity open AddResourceFragment. selectContentType lets
 * callers switch tabs by content type.
 */
package com.ixmevo.surf.main.ui.activities

import androidx.lifecycle.MutableLiveData
import app.content.ContentType
import app.fragment.support.IntArgument
import viewbinding.viewBinding
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.RootFragmentBinding
import com.ixmevo.surf.features.addresource.AddResourceFragment
import com.ixmevo.surf.features.authorization.AuthorizationFragment
import com.ixmevo.surf.features.channels.ui.ViewModelFragment
import com.ixmevo.surf.features.recommendation.view.OthersFragment
import com.ixmevo.surf.features.recommendation.view.RecommendationsFragment
import com.ixmevo.surf.features.rootitems.RootItemsFragment
import com.ixmevo.surf.features.stickersthread.StickersThreadFragment
import com.ixmevo.surf.utils.BaseFragment
import kotlin.reflect.KClass
import common.DeepLink
import common.RootBindingFactory
import common.RootViewModel

class RootFragment(
	override val viewModelClass: KClass<RootViewModel> = RootViewModel::class
) : ViewModelFragment<RootViewModel>(R.layout.root_fragment) {

	val viewBinding: RootFragmentBinding by viewBinding(RootBindingFactory())

	private var lastItem by IntArgument("LAST_PAGE", R.id.navigation_recommendations)

	val intentLiveData = MutableLiveData<DeepLink>()

	override fun onPrepareView() {
		viewBinding.navView.itemIconTintList = null
		showRootItem(lastItem)

		// Every tap first calls AuthorizationFragment.signIn. Returning false for the tab already
		// shown leaves the selection as it is and skips rebuilding its fragment.
		viewBinding.navView.setOnNavigationItemSelectedListener {
			AuthorizationFragment.signIn(requireContext())
			if (lastItem != it.itemId) {
				showRootItem(it.itemId)
				return@setOnNavigationItemSelectedListener true
			} else
				return@setOnNavigationItemSelectedListener false
		}

		observeLiveData(intentLiveData) { link ->
			when (link) {
				DeepLink.None -> {}
				is DeepLink.Link -> navigateTo(AddResourceFragment(link = link.url))
			}
		}
	}

	fun selectContentType(contentType: ContentType) {
		if (contentType in listOf(ContentType.STICKER, ContentType.AUDIO_STICKER))
			StickersThreadFragment.setStickerTag(contentType.string())
		// Assigning selectedItemId runs the selection listener above, which calls showRootItem.
		// Content types other than channel, sticker and chat return without switching tabs.
		viewBinding.navView.selectedItemId = when (contentType) {
			ContentType.CHANNEL -> R.id.navigation_channels
			ContentType.STICKER, ContentType.AUDIO_STICKER -> R.id.navigation_stickers
			ContentType.CHAT -> R.id.navigation_chats
			else -> return
		}
	}

	fun showRootItem(itemId: Int) {
		lastItem = itemId
		// Any id not listed here throws, so every menu item id must have a branch.
		val addedFragment = when (itemId) {
			R.id.navigation_stickers -> StickersThreadFragment()
			R.id.navigation_channels -> RootItemsFragment(ContentType.CHANNEL, false)
			R.id.navigation_recommendations -> RecommendationsFragment()
			R.id.navigation_others -> OthersFragment()
			R.id.navigation_chats -> RootItemsFragment(ContentType.CHAT, false)
			else -> throw IllegalArgumentException()
		}.apply {
			reuseAnimation = true
		}
		(childFragmentManager.findFragmentById(R.id.nav_root_frame) as? BaseFragment)?.reuseAnimation = true
		// commitAllowingStateLoss lets the swap run even after the state has been saved, though
		// such a swap may not survive restoration.
		childFragmentManager.beginTransaction()
			.replace(R.id.nav_root_frame, addedFragment)
			.commitAllowingStateLoss()
	}

}
