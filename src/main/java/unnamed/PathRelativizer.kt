package unnamed

import java.nio.file.Path
import java.nio.file.Paths
import kotlin.math.min

object PathRelativizer {

    private val emptyPath: Path = Paths.get("")
    private val parentDir: Path = Paths.get("..")

    /**
     * Simple path relativize implementation which supports unescaping parent dir path parts
     *
     * @param [filePath] File path to relativize
     * @param [base] Base path against which to relativize
     * @return Returns [filePath] which is relative to [base]. Throws [IllegalArgumentException]
     * if unable to compute relative path (ex: different root), and returns the normalized file path
     * if base is empty and not equal to it
     */
    fun relativize(filePath: Path, base: Path): Path {
        val normalizedBase = base.normalize()
        val normalizedFilePath = filePath.normalize()
        val rawRelativePath = normalizedBase.relativize(normalizedFilePath)

        // check each path element for parent dir messiness
        for (i in 0 until min(normalizedBase.nameCount, normalizedFilePath.nameCount)) {
            val basePathName = normalizedBase.getName(i)
            val filePathName = normalizedFilePath.getName(i)

            // if base path name is not a parent dir, we're done
            if (basePathName != parentDir) {
                break
            }

            // if file path name is not parent dir, we're stuck
            if (filePathName != parentDir) {
                throw IllegalArgumentException("Unable to compute relative path")
            }
        }

        // an empty base leaves the normalized file path as it is
        val result = if (normalizedFilePath != normalizedBase && normalizedBase == emptyPath) {
            normalizedFilePath
        } else {
            val rawRelativePathString = rawRelativePath.toString()

            // if the relative path ends with a slash, go ahead and drop it
            if (rawRelativePathString.endsWith(rawRelativePath.fileSystem.separator)) {
                rawRelativePath.fileSystem.getPath(
                    rawRelativePathString.dropLast(
                        rawRelativePath.fileSystem.separator.length
                    )
                )
            } else {
                rawRelativePath
            }
        }
        return result
    }
}
