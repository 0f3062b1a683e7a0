/*
 * Carries a single name as a BaseDescriptor variant.
 */
package app.descriptors

internal class NamedDescriptor(val name: String) : BaseDescriptor()
