/*
 * Pairs an i0_2 value with a separate nullable flag.
 */
package app.descriptors

import yq.i0_2

internal class TypeWithNullability(val type: i0_2, val nullable: Boolean)
