/*
 * A Throwable receiver lambda that returns true for every throwable.
 */
package unnamed

val alwaysTrueThrowableFilter: Throwable.() -> Boolean = {true}
