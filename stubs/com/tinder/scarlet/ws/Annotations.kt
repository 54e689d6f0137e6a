/* Stand-in for Scarlet 0.2's service annotations (see com/tinder/scarlet/Scarlet.kt). */
package com.tinder.scarlet.ws

/** The function sends its argument. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Send

/** The function returns a stream of what the socket receives. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Receive
