/*
 * Runnable that sets ContentMoreFragment's isLoading flag back to false when run.
 */
package com.ixmevo.surf.features.channels

class ResetLoadingFlag(
    private val fragment: ContentMoreFragment,
) : Runnable {

    override fun run() {
        fragment.isLoading.set(false)
    }

}
