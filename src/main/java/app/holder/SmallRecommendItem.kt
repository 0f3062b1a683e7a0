/*
 * Row model for one content type and its list of category rows. Two instances are equal only when
 * both the list and the type match.
 */
package app.holder

import app.content.ContentType
import app.recycler.ListItem
import java.util.UUID

class SmallRecommendItem(
	val contents: List<CategoryItem>,
	val contentType: ContentType
)
	: ListItem {

	override val viewType: Int get() = Companion.viewType

	override val stableId: Any get() = this

	companion object {

		val viewType = UUID.randomUUID().hashCode()
	}

	override fun equals(other: Any?): Boolean {

		if (this === other) return true

		val bf = (other !is SmallRecommendItem
			|| contents != other.contents
			|| contentType != other.contentType)

		return (!bf)
	}

	override fun hashCode(): Int {

		var result = contents.hashCode()
		// Standard 31-multiplier combine, so items that are equal under equals also get equal
		// hashes.
		result = 31 * result + contentType.hashCode()
		return result
	}

	override fun toString(): String {

		return "SmallRecomend(contents=$contents, contentType=$contentType)"
	}
}
