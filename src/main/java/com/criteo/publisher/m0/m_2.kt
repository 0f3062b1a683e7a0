@file:JvmName("m_2")

package com.criteo.publisher.m0

import java.util.concurrent.ConcurrentMap

internal inline fun <K, V> ConcurrentMap<K, V>.getOrCompute(key: K, defaultValue: () -> V): V {
    val value = this[key]

    // If the key is present, returns with no further computation
    if (value != null) {
        return value
    }

    // Otherwise, do the computation
    val newValue = defaultValue()

    // This only puts the value if there was no concurrent write of this key in between
    // Note: `null` as a value is not allowed by a `ConcurrentHashMap`.
    // So, we can not distinguish whether a key is absent or its value is null.
    // Hence we now that we will have a write conflict if `putIfAbsent` does not return null.
    val previousValue = this.putIfAbsent(key, newValue)

    // Will keep the previous value if exist, or the new value otherwise.
    return previousValue ?: newValue
}

@Suppress("UNCHECKED_CAST")
internal fun <K, V> Map<K, V?>.filterNotNullValues(): Map<K, V> =
    filterValues { it != null } as Map<K, V>
