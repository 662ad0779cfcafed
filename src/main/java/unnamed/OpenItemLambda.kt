package unnamed

/** A click that hands its item to a callback (SearchResultContent's online resource; its class is not in the source). */
class OpenItemLambda(private val callback: ItemCallback, kind: Int, private val item: Any?) : ClickCallback {
    override fun invoke(): Any? {
        callback.invoke(item)
        return Unit
    }
}
