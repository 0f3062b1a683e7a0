package pager

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 pages built from a map of position to (page factory, tab title); the pages live in
 * [host]'s child fragment manager and follow [lifecycleOwner]'s lifecycle.
 */
class PagedAdapter(
    private val pages: Map<Int, Pair<() -> Any, () -> Any>>,
    host: Fragment,
    lifecycleOwner: LifecycleOwner
) : FragmentStateAdapter(host.childFragmentManager, lifecycleOwner.lifecycle) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment =
        pages[position]?.first?.invoke() as? Fragment ?: throw IllegalArgumentException()
}

/** Search names the same adapter TabPagesAdapter. */
typealias TabPagesAdapter = PagedAdapter
