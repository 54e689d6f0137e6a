/*
 * Read access to timed subtitle events: indexed event times and text at a time.
 */
package tv.mola.app.core.utils.subtitledecoder;

public interface Subtitle {
    long getEventTime(int index);
    int getEventTimeCount();
    long getLastEventTime();
    int getNextEventTimeIndex(long time);
    String getText(long time);
    long getStartTime();
}
