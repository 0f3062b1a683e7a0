/*
 * Either goes back when the fragment's returnFunction accepts the filter result, or opens
 * ContentMoreFragment with it.
 */
package com.ixmevo.surf.features.filter

import com.ixmevo.surf.features.channels.ContentMoreFragment
import filter.FilterData

class GoToContentReference(private val fragment: FilterFragment) : (FilterData) -> Unit {
    override fun invoke(param: FilterData) {
        if(fragment.returnFunction(param)) fragment.requireActivity().onBackPressed()
        else fragment.showFragment(ContentMoreFragment(param), true)
    }
}
