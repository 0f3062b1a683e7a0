package filter

import app.content.ContentType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.StandInAppTest

/** FilterViewModel's rules against the stand-in backend, through the app's Koin graph. */
@RunWith(RobolectricTestRunner::class)
class FilterViewModelTest : StandInAppTest() {

    private lateinit var viewModel: FilterViewModel

    @Before
    fun setUp() {
        val koin = GlobalContext.get()
        viewModel = FilterViewModel(koin.get(), koin.get(), koin.get(), koin.get())
    }

    @Test
    fun rangeBoundsComeFromTheBackendOnlyForFilteredTypes() = runBlocking {
        // channels hold 8000..250000 subscribers; chats 5000..30000
        assertEquals(8000 to 250000, viewModel.setMin(ContentType.CHANNEL) to viewModel.setMax(ContentType.CHANNEL))
        assertEquals(5000 to 30000, viewModel.setMin(ContentType.CHAT) to viewModel.setMax(ContentType.CHAT))
        assertEquals(5000 to 30000, viewModel.minValue to viewModel.maxValue)
        // bots have subscribers too, but the filter offers no range for them
        assertEquals(0 to 0, viewModel.setMin(ContentType.BOT) to viewModel.setMax(ContentType.BOT))
        assertEquals(5000 to 30000, viewModel.minValue to viewModel.maxValue)
    }

    @Test
    fun categoryZeroResetsAndAnUnknownIdFails() = runBlocking {
        assertEquals("Adult", viewModel.setCategory(17).description)
        assertEquals(0, viewModel.setCategory(0).id)
        assertEquals(0, viewModel.pendingCount)
        val failure = runCatching { viewModel.setCategory(99) }.exceptionOrNull()
        assertEquals(IllegalStateException::class.java, failure?.javaClass)
        // the id is kept even though its lookup failed; apply then sends it with no name
        assertEquals(99, viewModel.pendingCount)
        assertEquals("", viewModel.checkFilter(ContentType.CHANNEL, setOf(), 99, 0, 0,
            com.ixmevo.surf.features.filter.SortingOrder.NONE).categoryName)
    }
}
