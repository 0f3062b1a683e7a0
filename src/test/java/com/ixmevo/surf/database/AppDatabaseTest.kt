/*
 * Exercises Room storage through the objects the application's Koin graph provides. The interactor
 * toggles favourites keyed by id and type, the repository's DAO reads them back, and the last-seen
 * DAO returns rows newest first. The database is closed and Koin stopped after each test.
 */
package com.ixmevo.surf.database

import app.channels.ui.FavItem
import app.channels.ui.FavouriteInteractor
import app.channels.ui.FavouritesRepository
import app.content.ContentType
import app.rootitems.LastSeenItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private lateinit var db: AppDatabase
    private lateinit var repository: FavouritesRepository
    private lateinit var interactor: FavouriteInteractor

    @Before
    fun setUp() {
        // The application (SurfApplication) has started Koin with DatabaseModule.
        val koin = GlobalContext.get()
        db = koin.get()
        repository = koin.get()
        interactor = koin.get()
    }

    @After
    fun tearDown() {
        db.close()
        stopKoin()
    }

    @Test
    fun favouritesToggleByTypeAndUndoRestores() = runBlocking {
        // needToAdd returns true when it adds. The same id under two types counts as two separate
        // entries.
        assertTrue(interactor.needToAdd("1", ContentType.CHANNEL, "a"))
        assertTrue(interactor.needToAdd("1", ContentType.STICKER, "b"))
        assertTrue(interactor.needToAdd("2", ContentType.CHANNEL, "c"))
        // Sorted, so the check does not depend on the order the query returns.
        assertEquals(listOf("1", "2"), interactor.observeFavourites(ContentType.CHANNEL).first().map { it.contentId }.sorted())
        assertEquals(setOf(ContentType.CHANNEL.string(), ContentType.STICKER.string()), repository.dao.getTypes().first().toSet())
        // A second click removes only the entry of that type; undo puts it back.
        assertFalse(interactor.needToAdd("1", ContentType.CHANNEL, "a"))
        assertEquals(listOf(FavItem("2", ContentType.CHANNEL.string(), "c")), interactor.observeFavourites(ContentType.CHANNEL).first())
        // Two rows are left: sticker 1 and channel 2.
        assertEquals(2, repository.dao.getAll().first().size)
        // Undo is a plain insert of the removed item, and find returns it again.
        repository.insert(FavItem("1", ContentType.CHANNEL.string(), "a"))
        assertEquals(FavItem("1", ContentType.CHANNEL.string(), "a"), repository.dao.find(ContentType.CHANNEL.string(), "1"))
    }

    @Test
    fun lastSeenIsNewestFirst() = runBlocking {
        val dao = db.lastSeenDao()
        // Saved out of time order (200, 300, 100), so the ordering must come from the query:
        // newest first gives b, a, c.
        dao.saveItem(LastSeenItem("a", "channel", 200, "A"))
        dao.saveItem(LastSeenItem("b", "chat", 300, "B"))
        dao.saveItem(LastSeenItem("c", "channel", 100, "C"))
        assertEquals(listOf("b", "a", "c"), dao.getAll().first().map { it.contentId })
        // fetchSelected returns the newest row, b at 300.
        assertEquals("b", dao.fetchSelected()?.contentId)
        // find takes the id and then the type, and returns a list of matches.
        assertEquals(listOf("C"), dao.find("c", "channel").map { it.content })
    }
}
