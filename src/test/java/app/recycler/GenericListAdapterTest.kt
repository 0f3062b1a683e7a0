/*
 * Checks GenericListAdapter's item ids and view types, and DiffCallback's comparisons, using a Row
 * with a viewType, a stableId and a text.
 */
package app.recycler

import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GenericListAdapterTest {

    @After
    fun tearDown() = stopKoin()

    data class Row(override val viewType: Int, override val stableId: Any, val text: String) : ListItem

    /**
     * Throws if called; these tests never create holders, only read counts, ids and types.
     */
    private val unused: (ViewGroup) -> BindingViewHolder<Row, *> = { throw AssertionError() }

    @Test
    fun itemIdsFollowStableIdsAndViewTypesNeedTwoFactories() {
        val adapter = object : GenericListAdapter<Row>(mapOf(1 to unused, 2 to unused)) {}
        adapter.setItems(listOf(Row(1, "a", "x"), Row(2, "a", "y"), Row(2, "b", "y")))
        assertEquals(3, adapter.itemCount)
        // Rows 0 and 1 share stableId "a" though their view types differ, yet get the same id. Row
        // 2's "b" gives another, so the id follows stableId alone.
        assertEquals(adapter.getItemId(0), adapter.getItemId(1))
        assertNotEquals(adapter.getItemId(1), adapter.getItemId(2))
        assertEquals(2, adapter.getItemViewType(1))

        // Built from one factory instead of a map, the adapter reports -1 as the view type even
        // for a row whose viewType is 7.
        val single = object : GenericListAdapter<Row>(unused) {}
        single.setItems(listOf(Row(7, "a", "x")))
        assertEquals(-1, single.getItemViewType(0))
    }

    @Test
    fun diffMatchesItemsByStableIdAndComparesContentsByEquals() {
        val diff = DiffCallback<Row>()
        // The same stableId means the same item even when text differs; contents compare with
        // equals, so a text change counts as changed.
        assertTrue(diff.areItemsTheSame(Row(1, "a", "x"), Row(1, "a", "y")))
        assertFalse(diff.areItemsTheSame(Row(1, "a", "x"), Row(1, "b", "x")))
        assertTrue(diff.areContentsTheSame(Row(1, "a", "x"), Row(1, "a", "x")))
        assertFalse(diff.areContentsTheSame(Row(1, "a", "x"), Row(1, "a", "y")))
    }
}
