/*
 * Registers a Koin singleton Retrofit whose definition is ApiServiceFactory.
 */
package apiclient

import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

object ApiModule {
    val module: Module = module {
        single<Retrofit>(definition = ApiServiceFactory)
    }
}
