/*
 * Holds strict and lenient flags plus entries, keys and a dirty flag, and builds a Config from the
 * flags.
 */
package app.state

import app.config.Config
import app.config.Key
import app.defaults.Defaults
import app.model.ValueHolder

class ConfigState(val strict: Boolean, val lenient: Boolean) {
    val defaultValue: ValueHolder = Defaults.valueHolder
    val entries = ArrayList<ValueHolder>()
    val keys = HashSet<Key<*>>()
    var dirty = false

    /**
     * Flags are OR-ed, so arguments can only turn them on; lenient comes first here but strict
     * first in Config.
     */
    fun buildWith(withLenient: Boolean, withStrict: Boolean): Config {
        return Config(
            strict || withStrict,
            lenient || withLenient
        )
    }
}
