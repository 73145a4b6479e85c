/*
 * Describes a reflective array type over one component type; its name is the component's name plus
 * "[]".
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

@ExperimentalStdlibApi
class GenericArrayTypeImpl(private val componentType: Type) :
    GenericArrayType,
    Type {
    /**
     * Any GenericArrayType with an equal component counts as equal, consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is GenericArrayType) {
            return false
        }
        return componentType == other.genericComponentType
    }

    override fun getGenericComponentType(): Type = componentType

    override fun getTypeName(): String = componentType.typeName + "[]"

    override fun hashCode(): Int = componentType.hashCode()

    override fun toString(): String = typeName
}
