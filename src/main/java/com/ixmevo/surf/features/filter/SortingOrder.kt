/*
 * The sort order chosen on the filter screen; NONE when no radio is checked.
 */
package com.ixmevo.surf.features.filter

enum class SortingOrder
{
    NONE, ALPHABET, SUBSCRIBERS_COUNT
}
