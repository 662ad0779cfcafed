package unnamed

/** A lazy list's key by index (its class is not in the source): the key lambda's key of the list's item at that index. */
class KeyWrapper(private val key: ItemCallback, kind: Int, private val list: List<*>) : ItemCallback {
    override fun invoke(index: Any?): Any? = key.invoke(list[index as Int])
}
