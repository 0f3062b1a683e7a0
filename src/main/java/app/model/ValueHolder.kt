/*
 * Contract for objects that expose a single string value.
 */
package app.model

interface ValueHolder {
    val value: String
}
