/*
 * Builds a StickersThreadView directly, outside any activity, and sizes it to 480 by 800. It
 * places one sticker item and feeds MotionEvents straight to onTouchEvent to see how a drag and a
 * tap are told apart by touchSlop. setUp draws the view once before any touch, and a delegate
 * records each sticker reported as tapped.
 */
package com.ixmevo.surf.features.stickersthread

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import org.robolectric.RuntimeEnvironment
import app.content.SingleData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Dragging and tapping a sticker of the field, through the view's own touch handling. */
@RunWith(RobolectricTestRunner::class)
class StickersThreadViewTest {

    /**
     * Stickers the delegate reported as tapped, in order. It stays empty when a gesture is taken
     * as a drag.
     */
    private val tapped = mutableListOf<SingleData>()
    private lateinit var view: StickersThreadView
    private lateinit var item: StickersThreadView.StickerItem

    @Before
    fun setUp() {
        view = StickersThreadView(RuntimeEnvironment.getApplication(), null)
        view.setDelegate(object : StickersThreadView.StickerDelegate {
            override fun onStickerTapped(sticker: SingleData) { tapped.add(sticker) }
            override fun onNeedStickers() = Unit
        })
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 480, 800)
        // StickerItem is an inner class, so it is created from the view instance.
        item = view.StickerItem().apply {
            sticker = SingleData(com.google.gson.JsonObject().apply { addProperty("id", 301) })
            // The 100 by 100 bitmap gets bounds centred on the origin, so it spans 50 pixels each
            // way around the point it is drawn at.
            drawable = BitmapDrawable(view.resources, Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)).apply { setBounds(-50, -50, 50, 50) }
            homeX = 200f; homeY = 400f; scale = 1f
            // Started one second ago and ending a minute ahead, so the sticker is live for the
            // whole test.
            startTime = System.currentTimeMillis() - 1000; endTime = System.currentTimeMillis() + 60_000
        }
        view.stickers.add(item)
        // Drawing once gives the sticker the matrix that touches are tested against.
        view.draw(Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)))
    }

    /**
     * Clears the global Koin context so nothing this test left in it reaches the next test.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Builds a fresh event with zero down and event times and no meta state. It is handed to
     * onTouchEvent directly, skipping dispatchTouchEvent.
     */
    private fun touch(action: Int, x: Float, y: Float) =
        view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    @Test
    fun dragPastTheSlopLeavesTheStickerWhereTheSlopEnded() {
        val home = item.homeY
        touch(MotionEvent.ACTION_DOWN, 200f, home)
        assertSame(item, view.draggedItem)
        // This is one pixel short of the slop. For example, with a slop of 8 the move goes to 207
        // and posX must follow it exactly to 207.
        val inSlop = view.touchSlop - 1f
        touch(MotionEvent.ACTION_MOVE, 200f + inSlop, home)
        assertEquals(200f + inSlop, item.posX, 0f)
        // Once the finger leaves the slop the sticker stops following and stays at its last place.
        touch(MotionEvent.ACTION_MOVE, 400f, home + 200f)
        assertNull(view.draggedItem)
        // homeX takes the x last reached inside the slop (200 plus slop minus 1), not 400. homeY
        // keeps its start because that in-slop move was horizontal.
        assertEquals(200f + inSlop, item.homeX, 0f)
        assertEquals(home, item.homeY, 0f)
        touch(MotionEvent.ACTION_UP, 400f, home + 200f)
        // The UP that follows a drag which already ended reports no tap.
        assertTrue(tapped.isEmpty())
    }

    @Test
    fun tapWithinTheSlopReportsTheSticker() {
        // Down at 210 and up at 211 is a one-pixel move on the sticker whose home is 200,400, so
        // the pair counts as a tap.
        touch(MotionEvent.ACTION_DOWN, 210f, item.homeY)
        touch(MotionEvent.ACTION_UP, 211f, item.homeY)
        assertEquals(listOf(item.sticker), tapped)
        assertNull(view.draggedItem)

        // a sticker that has not started yet was never drawn, so it has no place to be hit at
        val waiting = view.StickerItem().apply {
            sticker = SingleData(com.google.gson.JsonObject().apply { addProperty("id", 302) })
            drawable = BitmapDrawable(view.resources, Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)).apply { setBounds(-50, -50, 50, 50) }
            startTime = System.currentTimeMillis() + 60_000; endTime = startTime + 60_000
        }
        // The waiting sticker is put first in the list. The touch at 10,10 is far from the drawn
        // sticker at 200,400, so only the waiting one could be hit there.
        view.stickers.add(0, waiting)
        touch(MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(MotionEvent.ACTION_UP, 10f, 10f)
        // The list still holds just the first sticker, so the touch on the undrawn sticker
        // reported nothing.
        assertEquals(listOf(item.sticker), tapped)
    }
}
