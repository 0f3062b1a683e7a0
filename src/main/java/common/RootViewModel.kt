package common

import app.contentlist.StateViewModel

/** The root screen keeps its state (the last tab, the deep link) in the fragment itself. */
class RootViewModel : StateViewModel()
