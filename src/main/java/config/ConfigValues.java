package config;

/**
 * Gives the strings and numbers that the native-bodied classes keep out of their code, by key. The
 * bodies are in liboutcrop, which the project does not ship.
 */
public final class ConfigValues {
  static {
    System.loadLibrary("outcrop");
  }

  private ConfigValues() {
  }

  public static native String get(String key);

  public static native int get(int key);
}
