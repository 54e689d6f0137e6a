/*
 * Declares an empty adapter class with no body, members or supertype.
 */
package tv.mola.app.adapter

class PlaylistStyleAdapter
