/*
 * Builds a constructor descriptor for ownerDescriptor, copying visibility and source from
 * original, naming it after any, and passing a flag true only when superOwner exists.
 */
package app.descriptors

import jp.c_2
import jp.w_2
import kotlin.reflect.jvm.internal.impl.descriptors.b_2
import kotlin.reflect.jvm.internal.impl.descriptors.h_2

internal class OwnerConstructorDescriptor(
    ownerDescriptor: c_2,
    original: h_2,
    superOwner: h_2?,
    any: w_2
) : ConstructorDescriptorImpl(
    ownerDescriptor,
    kp.h_2.a_2.a,
    original.r(),
    original.visibility,
    superOwner != null,
    any.getName(),
    original.source,
    null,
    b_2.a_2.DECLARATION,
    false,
    null
)
