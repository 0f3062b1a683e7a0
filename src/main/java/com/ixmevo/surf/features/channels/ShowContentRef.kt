/*
 * Function object that forwards a position to ContentMoreFragment.showContent, for code that
 * expects an (Int) -> Unit.
 */
package com.ixmevo.surf.features.channels

class ShowContentRef(
    private val fragment: ContentMoreFragment,
) : Function1<Int, Unit> {

    override fun invoke(pos: Int) {
        fragment.showContent(pos)
    }

}
