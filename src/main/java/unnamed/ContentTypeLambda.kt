package unnamed

/** A lazy list's content type by index (its class is not in the source): every row of one list is of one type, none. */
class ContentTypeLambda(kind: Int, list: List<*>) : ItemCallback {
    override fun invoke(index: Any?): Any? = null
}
