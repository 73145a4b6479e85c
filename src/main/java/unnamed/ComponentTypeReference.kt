/*
 * A callable reference to Class.getComponentType: an array class gives its element class, and any
 * other class gives null.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

object ComponentTypeReference : FunctionReferenceImpl(1, Class::class.java, "getComponentType", "getComponentType()Ljava/lang/Class;", 0), (Class<*>) -> Any? {
	override fun invoke(type : Class<*>) : Class<*>? {
		return type.componentType
	}
}
