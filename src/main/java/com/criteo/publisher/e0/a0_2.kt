/*
 * Declares accessors for a Class<T>, an Int and a String, left to implementers.
 */
package com.criteo.publisher.e0

interface a0_2<T> {
    fun a(): Class<T>

    fun b(): Int

    fun c(): String
}
