package callback;

/**
 * What the player's control and danmaku views ask the player: the playing position (ms) and the
 * seek-preview thumbnail of a given number (null when the stream has none).
 */
public interface PlayerInfoProvider {

  Long getPosition();

  String getThumbnailUrl(int number);

}
