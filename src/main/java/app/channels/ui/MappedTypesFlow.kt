/*
 * Turns a flow of type names into a flow of ContentType lists, mapping each emission as it
 * arrives.
 */
package app.channels.ui

import app.content.ContentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedTypesFlow(private val source: Flow<List<String>>) : Flow<List<ContentType>> {

    override suspend fun collect(collector: FlowCollector<List<ContentType>>) {
        // Names that fromString maps to null are dropped, so an output list can be shorter than
        // its input; e.g. two names with one unknown give one type.
        source.collect { list ->
            collector.emit(list.map { ContentType.fromString(it) }.filterNotNull())
        }
    }
}
