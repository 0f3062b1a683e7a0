/*
 * Measures how much of each MRAID webview inside a container is left uncovered and reports it as a
 * percentage. checkMraidOverlays runs the group of tasks built by the previous call, then builds
 * one Disposable per direct child holding MRAID content. Each task clips the child's rectangle to
 * the window's visible display frame, subtracts the area of visible views drawn above it, and
 * produces an ExposureResult. The subscriber scales that result by the visibility and alpha of the
 * reporter target's parent, then sends it to the child's command executor and to the listener.
 * release drops the listener and runs the group.
 */
package ad.network

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import app.util.area
import options.OptionSet
import reporting.ExposureReporter
import views.ViewCollector
import wrappers.OptionWrapper

/**
 * Tracks viewability for mraid ads taking all views on top of the webview into account
 */
class MraidViewabilityTracker(private val container: ViewGroup) : ExposureTracker{

    init {
        OptionWrapper(OptionSet(4))
    }

    private val viewCollector = ViewCollector(11)

    /**
     * Nullable so that release can detach it; results that arrive later notify nobody.
     */
    private var listener: ExposureListener? = null

    /**
     * Holds the tasks from the latest checkMraidOverlays call; it is run both before new tasks are
     * built and on release.
     */
    private var disposables = CallbackGroup()
    private var exposureReporter: ExposureReporter = ExposureReporter(container, 10)

    override fun setListener(listener: ExposureListener) {
        this.listener = listener
    }

    override fun release() {
        listener = null
        disposables.run()
    }

    override fun checkMraidOverlays() {
        disposables.run()
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)

            // Only direct children of the container are checked; MRAID views nested deeper get no
            // task.
            if (child is MraidContainer && child.containsMraid) {
                val task = Disposable.create {
                    val exposure = ExposureResult()

                    val root = container.rootView as ViewGroup
                    val mraidRect = Rect()
                    child.getGlobalVisibleRect(mraidRect)

                    val globalVisibleDisplayFrame = Rect()
                    container.getWindowVisibleDisplayFrame(globalVisibleDisplayFrame)

                    // The right and bottom edges are reset from the measured size, so the
                    // rectangle spans the whole webview from its visible top-left corner. For
                    // example, a 300x250 child at (0,100) gives (0,100,300,350) before clipping.
                    mraidRect.set(
                        mraidRect.left,
                        mraidRect.top,
                        mraidRect.left + child.measuredWidth,
                        mraidRect.top + child.measuredHeight
                    )

                    // intersect clips mraidRect to the display frame in place. When they do not
                    // overlap, the ExposureResult is returned as constructed.
                    if (mraidRect.intersect(globalVisibleDisplayFrame)) {
                        val viewList = ArrayList<View>()
                        viewCollector.collect(root, viewList)
                        // Views after the child in the collected list are treated as lying above
                        // it. If the child is not found, indexOf gives -1 and every collected view
                        // counts as above it.
                        val higherViews = viewList.subList(viewList.indexOf(child) + 1, viewList.size)

                        val visibleRects: MutableList<Rect> = ArrayList()

                        higherViews.forEach { view ->
                            if (view.visibility == View.VISIBLE) {
                                // Copies mraidRect so that each view's overlap is computed without
                                // changing the clipped webview rectangle. Only visibility is
                                // checked here; alpha is ignored.
                                val intersectedRect = Rect(mraidRect)
                                val viewRect = Rect()
                                view.getGlobalVisibleRect(viewRect)
                                if (intersectedRect.intersect(viewRect)) {
                                    visibleRects.add(intersectedRect)
                                }
                            }
                        }

                        // area of intersection
                        val overlapArea = if (visibleRects.isEmpty()) {
                            // No overlaps give 0. A single overlap that equals the clipped
                            // rectangle gives full coverage. One or two overlaps use exact
                            // inclusion-exclusion, and three or more fall back to counting pixels.
                            0
                        } else if (visibleRects.contains(mraidRect)) {
                            // completely overlapped
                            mraidRect.area()
                        } else if (visibleRects.size <= 2) {
                            // inclusion exclusion
                            var area = 0
                            for (rect in visibleRects) area += rect.area()
                            // For two rectangles this gives area1 + area2 - shared area; two
                            // 100x100 overlaps sharing a 50x100 strip give 10000 + 10000 - 5000 =
                            // 15000. With a single rectangle the range 0..-1 is empty.
                            for (i in 0..visibleRects.size - 2) {
                                for (j in i + 1 until visibleRects.size) {
                                    val r1 = visibleRects[i]
                                    val r2 = visibleRects[j]
                                    val intersectionArea = if (r1.left < r2.right && r2.left < r1.right
                                            && r1.top < r2.bottom && r2.top < r1.bottom) {
                                        val left = Math.max(r1.left, r2.left)
                                        val top = Math.max(r1.top, r2.top)
                                        val right = Math.min(r1.right, r2.right)
                                        (Math.min(r1.bottom, r2.bottom) - top) * (right - left)
                                    } else {
                                        0
                                    }
                                    area -= intersectionArea
                                }
                            }
                            area
                        } else {
                            // for 3 or more intersecting rectangles
                            var area = 0
                            // Counts every pixel of the clipped rectangle that at least one
                            // overlap covers. The cost grows with width × height × overlaps, so
                            // 300x250 means 75000 lookups.
                            for (x in mraidRect.left until mraidRect.right) {
                                for (y in mraidRect.top until mraidRect.bottom) {
                                    val isVisible = visibleRects.any { it.contains(x, y) }

                                    if (isVisible) {
                                        area++
                                    }
                                }
                            }
                            area
                        }
                        val mraidWindowArea = child.measuredWidth * child.measuredHeight

                        // part of the webview lying outside the visible display frame
                        val surfaceArea = Math.max(0, mraidWindowArea - mraidRect.area())

                        // covered area: overlapped part plus the part outside the frame
                        val visibleArea = overlapArea + surfaceArea
                        // Example: a 300x250 child (75000 px) clipped by 50 px has a clipped area
                        // of 60000, leaving 15000 outside the frame; with 15000 overlapped, 30000
                        // is covered and percent = 100 - 40 = 60. A zero-sized child gives 0.
                        exposure.percent = if (mraidWindowArea != 0) 100f - visibleArea * 100f / mraidWindowArea else 0f

                        // if partially or fully visible add the visible rect
                        if (exposure.percent != 0f) {
                            // transform rectangles in local coordinates
                            for (rect in visibleRects) {
                                // Shifts the rectangles so they are relative to the display
                                // frame's top-left rather than to the screen.
                                rect.offset(-globalVisibleDisplayFrame.left, -globalVisibleDisplayFrame.top)
                            }
                            mraidRect.offset(-globalVisibleDisplayFrame.left, -globalVisibleDisplayFrame.top)

                            exposure.overlappingRects = visibleRects
                            exposure.webViewRect = mraidRect
                        }
                    }

                    exposure
                }
                // Results are used only while the child is loaded and not destroyed. An invisible
                // or gone parent forces 0, and the value is then multiplied by the parent's alpha,
                // so 60 at alpha 0.5 becomes 30.
                task.subscribe { mraidExposure: ExposureResult ->
                    if (child.isLoaded && !child.isDestroyed) {
                        val parent = (exposureReporter.target as ViewGroup).parent as? ViewGroup
                        if (parent != null) {
                            val visibility = parent.visibility
                            if (visibility == View.INVISIBLE || visibility == View.GONE) {
                                mraidExposure.percent = 0f
                            }
                            mraidExposure.percent = parent.alpha * mraidExposure.percent
                        }
                        child.mraidCommandExecutor.sendExposure(mraidExposure)
                        listener?.onExposureChange(mraidExposure.percent)
                    }
                }

                // Adding the task to the group lets the next checkMraidOverlays or release run it.
                disposables.callbacks.add(task)
            }
        }
    }
}
