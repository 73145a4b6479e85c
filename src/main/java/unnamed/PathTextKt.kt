package unnamed

import java.nio.charset.Charset
import java.nio.file.Files
import java.nio.file.OpenOption
import java.nio.file.Path
import java.nio.file.StandardOpenOption
import kotlin.io.readText
import kotlin.io.use
import kotlin.text.Charsets

/** Appends the given CharSequence to this file. */
public fun Path.appendText(
  text: CharSequence,
  charset: Charset = Charsets.UTF_8,
) {
  // Opens with APPEND only and not CREATE, so the file must already exist; a missing file throws
  // NoSuchFileException.
  Files.newOutputStream(this, StandardOpenOption.APPEND).writer(charset).use { it.append(text) }
}

/**
 * Reads this file as a [String] using the specified [charset][Charsets.UTF_8] and returns it as
 * the result.
 */
public fun Path.readText(charset: Charset = Charsets.UTF_8): String =
  Files.newInputStream(this).reader(charset).use { it.readText() }

/**
 * Writes text to this file using the specified [charset][Charsets.UTF_8]
 * or UTF-8 if no charset is specified.
 */
public fun Path.writeText(
  text: CharSequence,
  charset: Charset = Charsets.UTF_8,
  vararg options: OpenOption,
) {
  // With no options, Files.newOutputStream creates the file or truncates an existing one, so
  // earlier content is replaced.
  Files.newOutputStream(this, *options).writer(charset).use { it.append(text) }
}
