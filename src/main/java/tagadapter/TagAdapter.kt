/*
 * Holds the item list and three optional lambdas, which create fills in through the inner Builder.
 * The Builder writes straight into this adapter's fields. count, getView and isDefaultChecked
 * answer from the list and the lambdas, and onCheckedChanged forwards toggles.
 */
package tagadapter

import android.view.View
import android.view.ViewGroup

/**
 * Supplies the tag views of a TagFlowLayout: how each item is drawn, whether it starts checked, and
 * what to do when one is checked or unchecked. Built with the create { } DSL.
 */
class TagAdapter<T> private constructor(val items: List<T>) {
    private var viewBinder: ((ViewGroup, Int, T) -> View)? = null
    private var checkedPredicate: ((Int, T) -> Boolean)? = null
    private var checkedListener: ((Boolean, Int, View) -> Unit)? = null

    val count: Int get() = items.size

    /**
     * Throws if bindView was never called in create's block.
     */
    fun getView(parent: ViewGroup, position: Int): View = viewBinder!!(parent, position, items[position])

    /**
     * Without a predicate every tag starts unchecked; for example, defaultChecked { i, _ -> i == 0
     * } checks only the first tag.
     */
    fun isDefaultChecked(position: Int): Boolean = checkedPredicate?.invoke(position, items[position]) ?: false

    fun onCheckedChanged(isChecked: Boolean, position: Int, view: View) {
        checkedListener?.invoke(isChecked, position, view)
    }

    /**
     * An inner class, so its setters write into the enclosing adapter; calling a setter again
     * replaces the earlier lambda.
     */
    inner class Builder {
        fun bindView(binder: (parent: ViewGroup, position: Int, t: T) -> View) {
            viewBinder = binder
        }

        fun defaultChecked(predicate: (position: Int, t: T) -> Boolean) {
            checkedPredicate = predicate
        }

        fun onCheckedChanged(listener: (isChecked: Boolean, position: Int, view: View) -> Unit) {
            checkedListener = listener
        }
    }

    companion object {
        @JvmStatic
        fun <T> create(items: List<T>, init: TagAdapter<T>.Builder.() -> Unit): TagAdapter<T> {
            val adapter = TagAdapter(items)
            // The block runs before create returns, so the lambdas are set before the adapter is
            // handed out.
            adapter.Builder().init()
            return adapter
        }
    }
}
