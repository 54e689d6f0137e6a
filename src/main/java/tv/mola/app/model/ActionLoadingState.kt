package tv.mola.app.model

/**
 * Renaming a constant breaks valueOf on stored names; reordering changes ordinals.
 */
enum class ActionLoadingState {
    /**
     * make the loading state
     **/
    LOADING,
    /**
     * make the error state
     **/
    ERROR,
    /**
     * show if operation need login first
     **/
    NEED_LOGIN,
    /**
     * show if operation success and data ready
     **/
    READY,
    ADDED,
    UNDO
}
