package context.thread

/**
 * A marker compared by identity.
 */
class Symbol(val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
