package app.content

/** The Koin modules ask for the data source under this name; it is the one ContentFetcher. */
typealias ContentDataSource = ContentFetcher
