package presentation.state

/**
 * Holds a store together with its extras, which may be absent.
 */
class StoreWithExtras(
    val store: w0.f0_2,
    val extras: c1.b_2?,
)
