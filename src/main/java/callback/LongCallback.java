/*
 * Declares a single-method callback taking a primitive long, so no Long boxing occurs.
 */
package callback;

public interface LongCallback {

  void accept(long value);

}
