/*
 * Supplies a0_2 for n_2, returning its class from a() and reading g_2's i() and f() on every call.
 */
package com.criteo.publisher.e0

import com.criteo.publisher.util.g_2

open class v_2(buildConfigWrapper: g_2) : a0_2<n_2> {

    private val b: g_2 = buildConfigWrapper

    private val a: Class<n_2> = n_2::class.java

    override fun a(): Class<n_2> = a

    override fun b(): Int = b.i()

    override fun c(): String = b.f()

}
