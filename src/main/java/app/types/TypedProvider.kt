/*
 * Extends ProviderBase with a read-only i0_2 value named type.
 */
package app.types

import yq.i0_2

interface TypedProvider : ProviderBase {
    val type: i0_2
}
