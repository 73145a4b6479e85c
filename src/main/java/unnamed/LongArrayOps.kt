package unnamed

/**
 * Word-wise operations on binary field elements held as LongArrays of equal length.
 */
object LongArrayOps {
    /** z = x + y, that is x XOR y word by word. */
    fun combine(x: LongArray, y: LongArray, z: LongArray) {
        for (i in z.indices) z[i] = x[i] xor y[i]
    }

    /** Adds source into target: target = target XOR source. */
    fun transform(source: LongArray, target: LongArray) {
        for (i in target.indices) target[i] = target[i] xor source[i]
    }

    /** Copies input into output. */
    fun transfer(input: LongArray, output: LongArray) {
        input.copyInto(output)
    }
}
