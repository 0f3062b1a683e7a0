/*
 * Audio item action that ignores its argument and does nothing.
 */
package app.channels.ui

object EmptyItemAction : (AudioViewItem) -> Unit {
    override fun invoke(p1: AudioViewItem) {

    }
}
