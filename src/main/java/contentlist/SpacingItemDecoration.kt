package contentlist

import common.Decoration

/** [Decoration] named by start and end: padding on every item, margin before the first and after the last. */
class SpacingItemDecoration(
    startPadding: Int = 0,
    topPadding: Int = 0,
    endPadding: Int = 0,
    startMargin: Int = 0,
    endMargin: Int = 0
) : Decoration(left = startPadding, top = topPadding, right = endPadding,
    firstItemOffset = startMargin, lastItemOffset = endMargin)
