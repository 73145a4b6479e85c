/*
 * Adapts a no-argument action to a Boolean callback and ignores the value.
 */
package unnamed

class BooleanTriggerAction(
    private val action: () -> Unit
): (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        return action()
    }
}
