/*
 * A function that takes a Boolean and does nothing with it.
 */
package unnamed

object IgnoreBooleanLambda : (Boolean) -> Unit {
	override fun invoke(value : Boolean){
	}
}
