/*
 * Sealed root, so every subclass lives in this package and module.
 */
package app.descriptors

sealed class BaseDescriptor
