/*
 * Byte output stream whose getBuffer returns the internal array itself, which may run past the
 * written bytes.
 */
package unnamed

import java.io.ByteArrayOutputStream

class ExposedByteArrayOutputStream(
    size: Int
) : ByteArrayOutputStream(size) {
    fun getBuffer(): ByteArray = buf
}
