/*
 * A filter predicate that rejects every FilterData, whatever its contents.
 */
package filter

internal object FalsePredicate : Function1<FilterData, Boolean> {

    override fun invoke(it: FilterData): Boolean = false
}
