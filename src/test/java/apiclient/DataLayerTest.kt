/*
 * Runs the repositories end to end through the app's Koin graph, Retrofit client and HTTP cache
 * against the backend held by the base class. The backend's request counter lets a test tell
 * network calls from cache hits. koin reads the global context on each use, so every test gets
 * whichever graph is current.
 */
package apiclient

import app.addcontent.AddContentRepository
import app.addcontent.AddContentRequest
import app.addcontent.AddContentService
import app.content.ContentRepository
import app.content.ContentRequest
import app.content.ContentType
import app.content.FilterContent
import app.content.ListSort
import app.content.PlatformSettingsInteractor
import app.content.RecommendationInteractor
import app.httpcache.HttpCacheDao
import app.httpcache.gson
import auth.api.AuthorizationRepository
import backend.StandInBackend
import dictionaries.DictionaryRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import minmax.MinMaxRepository
import minmax.MinMaxType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import testing.StandInAppTest

/** The repositories through the real Retrofit, Room cache and Koin graph, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest : StandInAppTest() {

    private val koin: Koin get() = GlobalContext.get()

    /**
     * Catches Throwable rather than T, so fail's AssertionError is caught too and then fails the
     * type check with its text. T is reified so the inline body can test "is T".
     */
    private inline fun <reified T : Throwable> assertThrows(block: () -> Unit) {
        try {
            block(); fail("expected " + T::class.simpleName)
        } catch (expected: Throwable) {
            assertTrue(expected.toString(), expected is T)
        }
    }

    @Test
    fun contentPagesItemsRelatedAndDictionaries() = runBlocking {
        val repo = koin.get<ContentRepository>()
        // 7 channels, one adult (hidden unless asked for), 4 a page
        assertEquals(listOf("101", "102", "103", "104"), repo.load(type = "channels", token = "t").collection().map { it.id })
        // Page 1 holds the remaining visible channels: seven minus the hidden one is six, four
        // went on page 0, and two are left.
        assertEquals(listOf("105", "107"), repo.load(pageIndex = 1, type = "channels", token = "t").collection().map { it.id })
        // Keeps channels with 10000 to 100000 subscribers in language 1, sorted by Subscribers
        // with direction 2, the value MinMaxRepository uses for MAX. So 102 is expected ahead of
        // 104.
        val filtered = repo.load(
            filter = FilterContent(subscribersFrom = 10000, subscribersTo = 100000, languageId = setOf(1)),
            type = "channels", sorts = listOf(ListSort("Subscribers", 2)), token = "t"
        )
        assertEquals(listOf("102", "104"), filtered.collection().map { it.id })
        // the backend answers in order of use; the repository sorts by id
        assertEquals(listOf(1, 3, 4, 5, 6, 17), repo.category("channels", token = "t").map { it.id })
        val item = repo.get("103", "channels", 1, "t")
        assertEquals("Музыка дня" to "RU", item.title to item.language?.countryCode)
        assertEquals(3, item.category?.id)
        // The expected order, 204 before 203, shows related results are not re-sorted by id.
        assertEquals(listOf("204", "203"), repo.related(0, "chats", 1, "201", 0, 1, "t").collection().map { it.id })
        // Language descriptions come back in the requested language code ru.
        assertEquals(listOf("Английский", "Русский"), koin.get<DictionaryRepository>().languages(languageCode = "ru", authKey = "t").map { it.description })
        assertEquals(1, koin.get<PlatformSettingsInteractor>().platformLanguageId())
        assertEquals(listOf("201", "204"), koin.get<RecommendationInteractor>().chats(ContentType.CHAT, 1).map { it.id })
        val minMax = koin.get<MinMaxRepository>()
        // MIN and MAX send different sort directions, so they make two distinct requests. The pair
        // is the lowest and highest channel subscriber counts, 8000 and 250000.
        assertEquals(8000L to 250000L, minMax.minMax("channels", MinMaxType.MIN, "t") to minMax.minMax("channels", MinMaxType.MAX, "t"))
    }

    @Test
    fun addResourceAndVerifyCode() = runBlocking {
        // AddContentService and AddContentRepository are defined in CategoriesModule
        val add = AddContentRepository(koin.get<Retrofit>().create(AddContentService::class.java), koin.get())
        // A t.me link is accepted, and its result is the channel's name with no errors. An @name
        // and text that is not a link each come back with one error.
        val added = add.addContent(AddContentRequest("https://t.me/brandnewchannel", 1, 1, 1), 1, "t")
        assertEquals("brandnewchannel" to 0, added.result to added.errors.size)
        assertEquals(1, add.addContent(AddContentRequest("@worldnewsdaily", 1, 1, 1), 1, "t").errors.size)
        assertEquals(1, add.addContent(AddContentRequest("not a link!", 1, 1, 1), 1, "t").errors.size)
        val auth = koin.get<AuthorizationRepository>()
        assertEquals("token-7f3a91", auth.token("ANDROID_test_code", 1, ""))
        // runBlocking is needed because the block given to assertThrows is not a suspend context.
        assertThrows<IllegalArgumentException> { runBlocking { auth.token("ANDROID_unknown", 1, "") } }
    }

    @Test
    fun errorStatusCacheAndMissingKeys() = runBlocking {
        val repo = koin.get<ContentRepository>()
        // An unknown id makes get throw IllegalArgumentException instead of returning an item.
        assertThrows<IllegalArgumentException> { runBlocking { repo.get("999", "channels", 1, "t") } }
        // a game without subscribers and description keys
        val game = repo.get("703", "games", 1, "t")
        // Keys missing from the JSON come back as 0 and an empty string, not null.
        assertEquals(0L to "", game.subscribers to game.description)
        // a second equal request within ten minutes is answered from the cache
        val served = backend.requests.get()
        repo.load(type = "games", token = "t")
        repo.load(type = "games", token = "t")
        assertEquals(served + 1, backend.requests.get())
        // an entry older than ten minutes is fetched again
        val dao = koin.get<HttpCacheDao>()
        // The key is ContentRequest(0, null, null) serialized with the same gson as the cache,
        // matching the plain games load above; any other shape would miss the entry, and the !!
        // would throw.
        val key = gson.toJson(ContentRequest(0, null, null))
        // Sets the stored time to eleven minutes ago, one past the ten-minute limit, so the next
        // load goes to the backend again.
        dao.insert(dao.findEntry("v1/games", key)!!.copy(time = System.currentTimeMillis() - 11 * 60 * 1000))
        assertEquals(3, repo.load(type = "games", token = "t").collection().size)
        assertEquals(served + 2, backend.requests.get())
    }

    @Test
    fun retriesUntilTheBackendAnswers() = runBlocking {
        // The port is the number after the last colon, so a base URL ending in ":8080/" gives
        // 8080. The restarted backend then answers on the address Retrofit already uses.
        val port = backend.baseUrl().substringAfterLast(':').trimEnd('/').toInt()
        backend.stop()
        // The backend returns 300 ms later inside runBlocking's scope; load must keep retrying
        // until then to get the three games.
        launch { delay(300); backend = StandInBackend.start(port) }
        assertEquals(3, koin.get<ContentRepository>().load(type = "games", token = "t").collection().size)
    }
}
