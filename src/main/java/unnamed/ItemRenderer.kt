package unnamed

/** A lazy grid's key by index (SwitchLambda2 kind 9; its class is not in the source): the key lambda's key of the item there. */
class ItemRenderer(private val key: ItemCallback, kind: Int, private val list: List<*>) : ItemCallback {
    override fun invoke(index: Any?): Any? = key.invoke(list[index as Int])
}
