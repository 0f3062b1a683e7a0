/*
 * Koin module that builds each API interface from the shared Retrofit, an in-memory Room database
 * whose DAO feeds the HTTP cache source, and the repositories and interactors wired over them.
 * Every definition is a single, so each object is built once, on its first get, and then shared.
 * Each get() is resolved by type, either from another definition here or from the modules named
 * above.
 */
package apiclient

import android.content.Context
import androidx.room.Room
import app.content.ContentApi
import app.content.ContentFetcher
import app.content.ContentRepository
import app.content.PlatformSettingsInteractor
import app.content.RecommendationInteractor
import app.content.SearchRepository
import app.content.StickerApi
import app.httpcache.HttpCacheSource
import auth.api.AuthorizationApi
import auth.api.AuthorizationRepository
import com.ixmevo.surf.database.InMemoryDatabase
import dictionaries.DictionaryApi
import dictionaries.DictionaryRepository
import minmax.MinMaxRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The APIs, the response cache and the repositories over them. Needs ApiModule (Retrofit) and an
 * Android context; AddContentService and AddContentRepository come from CategoriesModule.
 */
object DataModule {
    val module: Module = module {
        single { get<Retrofit>().create(ContentApi::class.java) }
        single { get<Retrofit>().create(StickerApi::class.java) }
        single { get<Retrofit>().create(DictionaryApi::class.java) }
        single { get<Retrofit>().create(AuthorizationApi::class.java) }
        // The database is in memory, so its rows last only as long as the process and start empty
        // on each launch.
        single { Room.inMemoryDatabaseBuilder(androidContext(), InMemoryDatabase::class.java).build() }
        single { get<InMemoryDatabase>().inMemoryDao() }
        // Bound under the ContentFetcher interface, so anything asking for ContentFetcher, or for
        // its alias ContentDataSource, receives this HttpCacheSource.
        single<ContentFetcher> { HttpCacheSource(get()) }
        single { ContentRepository(get(), get()) }
        single { DictionaryRepository(get(), get()) }
        // The repository gets the app-private shared preferences file named authorization.
        single { AuthorizationRepository(get(), androidContext().getSharedPreferences("authorization", Context.MODE_PRIVATE)) }
        single { PlatformSettingsInteractor(get(), get()) }
        single { RecommendationInteractor(get(), get()) }
        single { MinMaxRepository(get()) }
        single { SearchRepository(get(), get(), get()) }
    }
}
