/*
 * Wraps one ItemHolder as a list row. Equality and hash follow only the wrapped holder, and the
 * row serves as its own stable id.
 */
package app.holder

import app.content.ItemHolder
import app.recycler.ListItem
import java.util.UUID

class CategoryItem(val category: ItemHolder)
	: ListItem {

	override val viewType: Int get() = Companion.viewType

	override val stableId: Any get() = this

	companion object {

		/**
		 * Drawn once per process, so every CategoryItem shares the same view type.
		 */
		val viewType = UUID.randomUUID().hashCode()
	}

	override fun equals(other: Any?): Boolean {

		if (this === other) return true

		val bf = other !is CategoryItem || category != other.category

		return bf.not()
	}

	override fun hashCode() = category.hashCode()

	override fun toString(): String {

		return "SVH(category=$category)"
	}
}
