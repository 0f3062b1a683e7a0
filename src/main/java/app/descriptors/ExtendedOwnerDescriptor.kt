/*
 * Extends c_2 with a read-only isActual flag.
 */
package app.descriptors

import kp.c_2

interface ExtendedOwnerDescriptor : c_2 {

    val isActual: Boolean

}
