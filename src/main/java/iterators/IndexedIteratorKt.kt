package iterators

/*
 * Read-only iterator over the list's items, in order of position.
 */
fun <T> IndexedList<T>.iterator(): Iterator<T> = IndexedIterator(this)

/**
 * Reads size on every hasNext call, so items added during iteration are still visited.
 */
private class IndexedIterator<T> (private val list: IndexedList<T>) : Iterator<T> {
    private var index: Int = 0
    override fun hasNext(): Boolean {
        return index < list.size()
    }
    override fun next(): T {
        return list.itemAt(index++)
    }
}
