/*
 * Record of seen content: its id, its type name, when it was seen and the stored content.
 */
package app.rootitems

data class LastSeenItem (@JvmField val contentId: String, @JvmField val contentType: String, @JvmField val
seenTimestamp: Long, @JvmField val content: String)
