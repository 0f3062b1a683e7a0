/*
 * Pairs a platform id with its name; only the name is kept as a property.
 */
package advertising

open class PlatformInfo(id: Int, val name: String)
