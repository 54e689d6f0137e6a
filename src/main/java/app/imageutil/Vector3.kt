package app.imageutil

/**
 * Three float components, fixed at construction and never changed afterwards.
 */
class Vector3(
    /** Gets the value of the 1. ordinate.  */
    val x: Float,
    /** Gets the value of the 2. ordinate.  */
    val y: Float,
    /** Gets the value of the 3. ordinate.  */
    val z: Float
)
