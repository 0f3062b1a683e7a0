package presentation.state

import android.os.Bundle

/**
 * Navigator, initializer, arguments and extras may each be null here.
 */
class DestinationArgs<T : Any>(
    val key: cp.b_2<T>,
    val navigator: bt.a_2?,
    val initializer: (() -> at.a_2)?,
    val arguments: Bundle?,
    val viewModelStore: w0.f0_2,
    val extras: c1.b_2?,
)
