package unnamed

/** A lazy grid's span by index (SwitchLambda2 kind 9; its class is not in the source): every movie takes one cell. */
class Slot(kind: Int, list: List<*>) : ItemCallback {
    override fun invoke(index: Any?): Any? = 1
}
