/*
 * Declares a type that exposes one ListHelper through source.
 */
package data.source

import app.drawer.ListHelper

interface DataSourceProvider {

    val source: ListHelper

}
