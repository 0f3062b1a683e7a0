/*
 * Offers a data-less BaseDescriptor through one shared instance.
 */
package app.descriptors

internal class EmptyDescriptor : BaseDescriptor() {

    companion object {
        val instance = EmptyDescriptor()
    }

}
