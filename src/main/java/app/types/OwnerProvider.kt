/*
 * Adds a read-only owner of type c_2 to ProviderBase.
 */
package app.types

import jp.c_2

interface OwnerProvider : ProviderBase {
    val owner: c_2
}
