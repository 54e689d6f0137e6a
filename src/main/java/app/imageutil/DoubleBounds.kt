/*
 * Plain holder for the four edges of a rectangle in Double precision.
 */
package app.imageutil

class DoubleBounds(val left: Double, val top: Double, val right: Double, val bottom: Double)
