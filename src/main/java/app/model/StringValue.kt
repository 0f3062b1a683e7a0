/*
 * A ValueHolder over a plain string; toString returns the bare value.
 */
package app.model

data class StringValue(override val value: String): ValueHolder {

    override fun toString(): String {
        return value
    }
}
