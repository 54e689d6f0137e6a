package tv.mola.app.Utils.rootcheck;

/**
 * Implementations report the device's root state; true means rooted.
 */
public interface CheckRoot {
    /**
     * @return boolean true if device is rooted
     */
    boolean checkRooted();
}
