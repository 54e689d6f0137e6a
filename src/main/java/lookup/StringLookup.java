package lookup;

/**
 * Gives the strings and numbers that the native-bodied classes keep out of their code, by key. The
 * bodies are in libarchaism, which the project does not ship.
 */
public final class StringLookup {
  static {
    System.loadLibrary("archaism");
  }

  private StringLookup() {
  }

  public static native String get(String key);

  public static native int get(int key);
}
