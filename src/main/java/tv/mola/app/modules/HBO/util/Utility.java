/*
 * Static helpers for the player UI: lenient string-to-int parsing, formatting a millisecond count
 * as a clock string, and starting a view animation that keeps its end state.
 */
package tv.mola.app.modules.HBO.util;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class Utility {
    /**
     * Returns 0 for null, empty or unparseable text such as "12a", or for a number beyond int
     * range.
     */
    public static int convertStringToInt(String numberString) {
        try {
            if (numberString != null && !numberString.equals("") && !numberString.isEmpty()) {
               return Integer.parseInt(numberString);
            } else return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }
    /**
     * Example: 3725000 ms is 3725 s, which the loops split into 1 h 2 min 5 s, giving "01:02:05".
     * 65000 gives "01:05" since hours appear only when above zero, and -5000 gives "-00:05".
     */
    public static String getControlBarDurationString(int millisUntilFinished) {
        int seconds = millisUntilFinished / 1000;
        int minutes = 0;
        int hours = 0;
        boolean negative = false;

        if (seconds < 0) {
            negative = true;
            seconds *= -1;
        }
        while (seconds >= 60) {
            seconds -= 60;
            ++minutes;
        }
        while (minutes >= 60) {
            minutes -= 60;
            ++hours;
        }
        String hourString = "";
        // Width-2 space padding turned into zeros makes 5 into "05".
        hourString = hourString + String.format("%2s", hours).replace(' ', '0') + ":";
        String minuteString = "";
        minuteString = minuteString + String.format("%2s", minutes).replace(' ', '0') + ":";
        String secondsString = "";
        secondsString = secondsString + String.format("%2s", seconds).replace(' ', '0');
        String duration = "";
        if (negative) {
            duration = duration + "-";
        }
        if (hours > 0) {
            duration = duration + hourString;
        }
        duration = duration + minuteString;
        duration = duration + secondsString;

        return duration;
    }

        public static void startAnim(Context activity, View view, int animation) {
            Animation anim = AnimationUtils.loadAnimation(activity, animation);
            anim.setFillAfter(true); // Needed to keep the result of the animation
            view.startAnimation(anim);
        }
}
