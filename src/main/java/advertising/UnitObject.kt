/*
 * A singleton whose only behavior is printing as kotlin.Unit.
 */
package advertising

object UnitObject {

    override fun toString(): String {
        return "kotlin.Unit"
    }
}
