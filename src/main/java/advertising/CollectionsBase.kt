/*
 * An open subclass of CollectionFunctions that CollectionsUtils builds on.
 */
package advertising

import collections.CollectionFunctions

open class CollectionsBase : CollectionFunctions()
