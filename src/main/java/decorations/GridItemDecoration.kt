package decorations

import common.Decoration

/** [vertical] px below every row of a list. */
class GridItemDecoration(vertical: Int) : Decoration(bottom = vertical)
