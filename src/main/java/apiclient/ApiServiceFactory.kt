package apiclient

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiServiceFactory : (Scope, DefinitionParameters) -> Retrofit {
    /**
     * Scope and parameters are unused; Retrofit requires the base URL to end with a slash. The
     * system property surf.api.url, when set, replaces the built-in URL.
     */
    override fun invoke(builder: Scope, params: DefinitionParameters): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(System.getProperty("surf.api.url", "https://api.pinewave.example/"))
            .build()
    }
}
