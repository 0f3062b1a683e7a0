/*
 * Narrows k_2 to n_2; the nested a_2 passes all three calls straight to a wrapped k_2.
 */
package com.criteo.publisher.e0

interface u_2 : k_2<n_2> {

    class a_2(delegate: k_2<n_2>) : u_2 {
        private val a: k_2<n_2> = delegate

        override fun a(element: n_2): Boolean = a.a(element)

        override fun a(count: Int): List<n_2> = a.a(count)

        override fun a(): Int = a.a()
    }

}
