/*
 * Collects playback-quality figures for one player session in memory and queues them as encoded
 * reports in SharedPreferences for periodic upload. The player reports events through newValue,
 * and the session calls startSession, pauseSession and the pause and seek counters. These update
 * three maps: metrics for playback figures, deviceValues for device and SDK details, and
 * analyticsMetaData for caller-supplied keys. updateTimers folds running session and rebuffering
 * time into metrics before most reads. sendInBackground turns the maps into JSON on a worker
 * thread, encodes it and chains it into a bounded queue with storeReport. When a randomized
 * interval has passed or the queue is full, drainPendingReports joins the queue and sendReport
 * posts it gzip-compressed.
 */
package com.telvanex.voplayer;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Base64;

import com.telvanex.common.VOUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for generating the Playback-Session Report (PSR).
 */
public class VOPlaybackSessionReport
{
    public static final String NETWORK_TYPE_WIFI = "WIFI";
    public static final String NETWORK_TYPE_CELLULAR = "CELLULAR";
    public static final String NETWORK_TYPE_ETHERNET = "ETHERNET";
    public static final String NETWORK_TYPE_MIXED = "MIXED";
    public static final String NETWORK_TYPE_OFFLINE = "OFFLINE";
    public static final String UNKNOWN_SVALUE = "Unknown";
    public static final String SESSION_TYPE_VOD = "";
    public static final String SESSION_TYPE_EVENT = "EVENT";
    public static final String SESSION_TYPE_LIVE = "LIVE";
    public static final String NETWORK_TYPE = "network_type";
    public static final String NB_PAUSE = "nb_pause";
    public static final String NB_SEEK = "nb_seek";
    public static final String AVERAGE_BANDWIDTH = "average_bandwidth";
    public static final String MAX_BANDWIDTH = "max_bandwidth";
    public static final String MIN_BANDWIDTH = "min_bandwidth";
    public static final String STDDEV_BANDWIDTH = "stddev_bandwidth";
    public static final String AVERAGE_BITRATE = "average_bitrate";
    public static final String CDN = "";
    public static final String SESSION_TYPE = "session_type";
    public static final String SESSION_DURATION = "session_duration";
    public static final String CONTENT_DURATION = "content_duration";
    public static final String NB_ALTERNATE_SWITCH_UP = "nb_alternate_switch_up";
    public static final String NB_ALTERNATE_SWITCH_DN = "nb_alternate_switch_dn";
    public static final String REBUFFERING_COUNT = "rebuffering_count";
    public static final String AVERAGE_TIME_IN_REBUFFERING = "average_time_in_rebuffering";
    public static final String FIRST_BUFFERING_TIME = "first_buffering_time";
    public static final String RE_BUFFERING_RATIO = "re_buffering_ratio";
    public static final String VIDEO_START_FAILURE = "video_start_failure";
    public static final String SET_DATA_SOURCE_TIME = "set_data_source_time";
    public static final String VIDEO_START_TIME = "video_start_time";
    public static final String ROOTED_DEVICE = "rooted_device";
    public static final String LAST_ALTERNATE_SELECT = "last_alternate_select";

    /**
     * Used for the connectivity, Wi-Fi and screen-size lookups and for opening the report
     * SharedPreferences on the sender thread.
     */
    private Context context = null;
    /**
     * Playback figures keyed by the string constants above, holding Integer, String or Boolean
     * values. The constructor seeds every key it reads later, so the JSON and string outputs find
     * a default value before any event arrives.
     */
    private Map<String, Object> metrics = null;

    /**
     * When true, the constructor, startSession, toCsvString, putNetworkType and
     * toStringWithInternalValues rethrow the exception they catch; when false they swallow it and
     * keep whatever was written before the failure.
     */
    private Boolean throwOnError=false;

    /**
     * Package-private constructor. The Context must be non-null, because it is used for the
     * network scan and the screen-size lookup. If throwOnError is false and a step fails, later
     * steps are skipped and the object keeps the defaults written so far.
     */
    VOPlaybackSessionReport(Context c, Boolean throwOnError)
    {
        try{
        this.context = c;
        this.throwOnError = throwOnError;
        metrics = new HashMap<String, Object>();
        this.metrics.put("network_type", UNKNOWN_SVALUE);
        this.metrics.put("average_bandwidth", new Integer(0));
        this.metrics.put("max_bandwidth", new Integer(0));
        this.metrics.put("min_bandwidth", new Integer(0));
        this.metrics.put("stddev_bandwidth", new Integer(0));
        this.metrics.put("average_bitrate", new Integer(0));
        this.metrics.put("nb_alternate_switch_up", new Integer(0));
        this.metrics.put("nb_alternate_switch_dn", new Integer(0));
        this.metrics.put("session_type", UNKNOWN_SVALUE);
        this.metrics.put("session_duration", new Integer(0));
        this.metrics.put("content_duration", new Integer(0));
        this.metrics.put("rooted_device", new Integer(0));
        this.metrics.put("rebuffering_count", new Integer(0));
        this.metrics.put("average_time_in_rebuffering", new Integer(0));
        this.metrics.put("first_buffering_time", new Integer(0));
        this.metrics.put("re_buffering_ratio", new Integer(0));
        // Start failure is assumed until checkVideoStartFailure sees the session running within
        // ten seconds of prepareAsync and switches it to false.
        this.metrics.put("video_start_failure", new Boolean(true));
        this.metrics.put("set_data_source_time", new Integer(0));
        this.metrics.put("video_start_time", new Integer(0));
        this.metrics.put("resolution_height_max",new Integer(0));
        this.metrics.put("resolution_height_min",new Integer(0));
        this.metrics.put("resolution_height_average",new Integer(0));
        this.metrics.put("resolution_width_max",new Integer(0));
        this.metrics.put("resolution_width_min",new Integer(0));
        this.metrics.put("resolution_width_average",new Integer(0));
        // Both maps are created here rather than at their declarations, and they must exist before
        // the device values below and putScreenSize write into them.
        this.analyticsMetaData = new HashMap<String, String>();
        this.deviceValues = new HashMap<String, Object>();
        this.deviceValues.put("decoder_type", UNKNOWN_SVALUE);
        this.deviceValues.put("terminated_code", "");
        this.deviceValues.put("os_version", android.os.Build.VERSION.RELEASE);
        this.deviceValues.put("os_type", "Android");
        this.deviceValues.put("chipset", android.os.Build.HARDWARE);
        this.deviceValues.put("device_model", android.os.Build.MODEL);

        // Walks every network the ConnectivityManager reports, but only Wi-Fi entries write the
        // ssid value. If there is no Wi-Fi entry, ssid stays unset in deviceValues.
        NetworkInfo[] allNetworkInfo = ((ConnectivityManager)c.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo();
        for (NetworkInfo ni : allNetworkInfo)
        {
            if (ni.getType() == ConnectivityManager.TYPE_WIFI)
            {
                WifiManager wifiMgr = (WifiManager) c.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if(ni.getState() == NetworkInfo.State.CONNECTED){

                    // A connected Wi-Fi network is recorded as a hex SHA-256 digest of its SSID
                    // behind a fixed prefix, so the plain network name does not enter the report.
                    this.deviceValues.put("ssid","WIFI SSID:" + VOUtils.bytesToHex(VOUtils.getSHA256Hash(wifiMgr.getConnectionInfo().getSSID())));
                } else {
                    // A Wi-Fi entry that is not connected records only whether the Wi-Fi radio is
                    // enabled.
                    this.deviceValues.put("ssid", wifiMgr.isWifiEnabled()
                        ? "WIFI SSID: None"
                        : "WIFI OFF");
                }
            }
        }
        this.deviceValues.put("videoShield", "Unknown");
        this.deviceValues.put("player_reseted_for_zapping", new Boolean(false));
        this.deviceValues.put("demo_license_detected", new Boolean(false));
        this.deviceValues.put("debug_native_sdk", new Boolean(false));
        // The pause, seek and last-alternate counters are seeded here, after the device values, so
        // a failure earlier in the try block leaves them unset.
        this.metrics.put("nb_pause", (Integer) 0);
        this.metrics.put("nb_seek", (Integer) 0);
        this.metrics.put("last_alternate_select", (Integer) 0);
        // Runs last because it writes screen_size into deviceValues; its own failures are
        // swallowed inside putScreenSize.
        putScreenSize();
        }
        catch (Exception e)
        {
            // Rethrowing here makes construction fail; otherwise a partly initialised report is
            // kept.
            if (throwOnError)
                throw e;
        }
    }

   /** ======================= SERIALIZATION  ======================
   //! \name Functions that takes care of serializing a PSR report and
   // storing it for upload as well as removing it when it has been uploaded
   //@{
   */
   /*! \brief XOR Encode a string and return a Base64 string
    * \param data string to encode
    * \return Base64 encoded XOR encoded string
    */
   private static final byte[] xorKey = {};
   private static final int xorKeyLength = xorKey.length;
   /**
    * XORs each byte of the default-charset encoding of data with the key byte at the same index
    * modulo the key length, so the key repeats across the input. The result is then Base64-encoded
    * with NO_WRAP, giving one line with no breaks. Arrays.fill over the range i to i+1 writes
    * exactly one byte, and i advances inside the key index.
    */
   private static String xorEncodeBase64(String data) throws Exception
   {
      final byte encoded[] = new byte[data.length()];
      int i = 0;
      for (byte b : data.getBytes())
         Arrays.fill(encoded, i, i + 1, (byte) (b ^ xorKey[(i++) % xorKeyLength]));

      return Base64.encodeToString(encoded, Base64.NO_WRAP);
   }

   /*! \brief Decode XOR and Base64 a string
    * \param encoded encoded string
    * \return decoded string
    */
   private static String decodeXorBase64(byte[] encoded) throws Exception
   {
      // Reverses xorEncodeBase64 in the opposite order: Base64 first, then the same position-wise
      // XOR, which restores each byte because XOR with the same key byte twice cancels out.
      final byte decoded[] = Base64.decode(encoded, Base64.NO_WRAP);

      final byte data[] = new byte[decoded.length];
      int i = 0;
      for (byte b : decoded)
         Arrays.fill(data, i, i + 1, (byte) (b ^ xorKey[(i++) % xorKeyLength]));

      // Bytes become text with the platform default charset, the same one getBytes used when
      // encoding.
      return new String(data);
   }

   /*! \brief Get an installation id that is random and stored in the SharedPreferences */
   private static String getOrCreateInstallId(SharedPreferences prefs) throws Exception
   {
      // A null result means no id has been stored yet, so the first call creates one.
      String iid = prefs.getString("", null);
      if (iid == null)
      {
         // The id is a random UUID, stored Base64-encoded. sendReport decodes it back to the UUID
         // text before hashing it.
         final String uuid = UUID.randomUUID().toString();
         final byte[] b = uuid.getBytes();
         iid = Base64.encodeToString(b, Base64.NO_WRAP);

          final SharedPreferences.Editor editor = prefs.edit();
         editor.putString("", iid);
         // commit writes synchronously, so any later call on these preferences finds the same id
         // instead of creating another.
         editor.commit();
      }

      return iid;
   }

   /*! \brief Drain the pending events by joining them inside a comma separated string.
    *
    * This method takes care of returning a comma separated string of the events that
    * are pending and may optionally remove the events from storage.
    *
    * Each event is stored inside a string that begins with the previous key followed
    * by a colon and then the data.
    *
    * \param prefs the preferences where the events are stored
    * \param delete if we should remove the events from storage
    * \return a comma separated string of the pending events.
    */

   private static String drainPendingReports(SharedPreferences prefs, boolean delete)
   {
      try
      {
         // The queue is a backward-linked chain: lastPSRkey names the newest entry, and each
         // entry's value starts with its predecessor's key.
         String key = "";
         String data = null;
         final StringBuilder sb = new StringBuilder();
         final SharedPreferences.Editor editor = prefs.edit();

         key = prefs.getString("lastPSRkey", "");
         data = prefs.getString(key, null);

         // Each stored value has the form predecessorKey:payload, and splitting with limit 2 keeps
         // everything after the first colon as the payload. For example, with lastPSRkey naming
         // k2, k2 holding k1:B and k1 holding null:A, the walk yields B,A, newest first. It stops
         // at k1 because no entry is stored under the key null.
         while (data != null)
         {
             // The key is queued for removal before its value is checked, so a malformed entry is
             // removed too when deleting.
             if (delete) {
                 editor.remove(key);
             }
            final String parts[] = data.split(":", 2);
            // A value without a colon ends the walk, and nothing older is reached.
            if (parts.length != 2)
               break;

            key = parts[0];
            if (sb.length() > 0) sb.append(",");
            sb.append(parts[1]);
            data = prefs.getString(key, null);
         }
         // After a deleting drain the chain pointers are cleared and the pending counter is reset
         // to zero, so the next storeReport starts a new chain.
         if (delete)
         {
            editor.putString("lastPSRkey", null);
            editor.putString("firstPSRkey", null);
            editor.putInt("", 0);
         }
         // Committed even when delete is false; the editor then holds no changes.
         editor.commit();
         // Null when the chain was empty, otherwise the payloads joined by commas in newest-first
         // order.
         return sb.length() > 0 ? sb.toString() : null;
      }
      catch (Exception e)
      {
         // Any exception yields an empty string, which is distinct from the null returned for an
         // empty chain.
         return "";
      }
   }

   /*! \brief Store a report
    *
    * This method stores a Playback Session Report that is passed as argument. It
    * handles the case when reaching storage upper limit for reports
    * and it also handles referencing the previous events so that they can be built
    * together within a comma separated string for easier serialization.
    *
    * \return true when number of pending entries reached the maximum amount
    *
    */
   private static boolean storeReport(final SharedPreferences prefs, String data) throws Exception
   {
      // Appends one encoded report to the chain and maintains the pending-entry counter. It
      // returns true once the queue has reached its limit, which tells sendInBackground to send
      // immediately.
      final SharedPreferences.Editor editor = prefs.edit();
      boolean result = true;
      // max recorded entry is 45
      final int maxcount = 45;

      // Number of entries currently pending, as last written by this method or reset by a deleting
      // drain.
      int count = prefs.getInt("", 0);
      String prev = "null";
      String nextKey = "";

      // The newest key; null means there is no chain yet.
      String key = prefs.getString("lastPSRkey", null);

      if (key != null)
      {
         try
         {
            // The next key is the number found after the first seven characters of the current
            // newest key, plus one, and the current key becomes the new entry's predecessor.
            final int oldkey = Integer.parseInt(key.substring(7));
            nextKey = "" + (oldkey + 1);
            prev = key;
         }
         catch (NumberFormatException e)
         {
            // A key whose tail is not a number is treated as an empty queue, so the new entry
            // starts a fresh chain.
            key = null;
         }
      }

      String newKey = "";
      // A fresh chain: the predecessor is the literal null, so drainPendingReports stops after
      // this entry, and the first pointer is reset.
      if (key == null)
      {
         prev = "null";
         editor.putString("firstPSRkey", "");
      }
      else
         newKey = nextKey;

      // Links the new entry to the previous newest, then points lastPSRkey at it. Both writes go
      // through the same editor and are committed together.
      editor.putString(newKey, prev + ":" + data);
      editor.putString("lastPSRkey", newKey);

      // Example: a stored count of 44 becomes 45 and equals the limit, so 45 is stored and true is
      // returned. A stored count of 45 becomes 46, the oldest entry is dropped instead and the
      // stored count stays 45.
      count += 1;

      if (count == maxcount)
       editor.putInt("", count);
      else if (count > maxcount)
      {
         // drop the oldest entry
         final String firstKey = prefs.getString("firstPSRkey", null);

         if (firstKey != null)
         {
            // Advances the oldest-entry pointer by one. The entry that followed the removed one
            // still names it as predecessor, and because that key now has no value, draining stops
            // there.
            final int newkey = Integer.parseInt(firstKey.substring(7)) + 1;
            editor.remove(firstKey);
            editor.putString("firstPSRkey", ""+ newkey);
         }
      }
      else
      {
         // Below the limit the new count is stored and false is returned, so sending waits for the
         // interval.
         editor.putInt("", count);
         result = false;
      }

      // A synchronous commit, so the reads in sendInBackground right after this call see the new
      // entry and pointers.
      editor.commit();
      return result;
   }
   //@}

   /*
    * Each generated report is put in a queue inside the permanent storage.
    * The queued reports are sent when the randomized send interval has
    * elapsed since the date stored in the permanent variable 'lastSentPSR',
    * or when the maximum number of pending reports has been reached.
    *
    * The mean send interval in days is read from the permanent variable
    * 'sendFreqMeanPSR' (15 by default). It is updated from the 'next' value
    * of the server response every time a report is sent successfully.
    *
    * When sending fails, the failure counter is incremented. After more
    * than four failures, collection is suspended by setting
    * 'sendFreqMeanPSR' to -1.
    *
    * Earliest next sendDate:
    * sendDate = lastSentPSR + (rand.gaussian() * sqrt(sendFreqMean/3) + sendFreqMean) days
    */

    private static final int initialSendFreqMean	= 15;

    /**
     * Uploads the joined reports and updates the send schedule. Success clears the queue, records
     * the send time and takes a new mean interval from the response. Failure counts toward
     * suspending collection. Every exception is swallowed, so callers never see a failure.
     */
    private static void sendReport(SharedPreferences prefs, String serializedReports) {
        try
        {
            // Turns the stored Base64 install id back into its UUID text; this text is both the
            // user part of the credentials and the input of the hash.
            final String iid = new String(Base64.decode(getOrCreateInstallId(prefs), Base64.NO_WRAP));

            // The SHA-256 digest of the id's default-charset bytes is rendered as a string from
            // the digest read as an unsigned BigInteger.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.reset();
            byte[] hash = digest.digest(iid.getBytes());

            String strHash=String.format("%0" + (hash.length * 2) + "",
                    new BigInteger(1,hash));

            // The credentials are id, colon and hash, Base64-encoded behind the Basic scheme word,
            // the layout of HTTP Basic authorization.
            final String toHash = iid+":"+strHash;
            final String encodedHash = "Basic "+
                 Base64.encodeToString(toHash.getBytes(), Base64.NO_WRAP);

            // The body is the comma-joined report string gzip-compressed, and the headers declare
            // plain text with gzip content encoding to match.
            byte[] compressedPsr = gzipCompress(serializedReports);
            Map<String, String> m=new HashMap<String, String>();
            m.put("Content-type", "text/plain");
            m.put("Authorization", encodedHash);
            m.put("Content-Encoding","gzip");

            final SharedPreferences.Editor editor = prefs.edit();
            VOUtils.RequestResponse r = VOUtils.sendHTTPRequest("https://psr-collector.example/psrs/api", "POST", compressedPsr, m, false);
            // Only a 200 status counts as success; a null response falls through to the failure
            // path.
            if ((r != null) && (r.responseCode == 200)) {
                // The deleting drain commits through its own editor at once; the writes below go
                // through a separate editor applied at the end.
                drainPendingReports(prefs, true);
                // Stored in seconds, the unit sendInBackground uses when comparing against the
                // current time.
                editor.putLong("lastSentPSR", System.currentTimeMillis()/1000L);
                editor.putInt("sendFailures", 0);
                try
                {
                    // recording the next
                    final String responseJson = decodeXorBase64(r.data);
                    final JSONObject jo = new JSONObject(responseJson);
                    final int next = jo.getInt("next");
                    editor.putInt("sendFreqMeanPSR", next);
                } catch (JSONException exception) {}
            } else {
                // A null response gives -1. Codes of 200 or below and above 300 count as failures,
                // so 500 or -1 increments the counter while 204 does not.
                final int c = (r != null) ? r.responseCode : -1;
                if ((c <= 200) || (c > 300))
                {
                    int failures = prefs.getInt("sendFailures", 0) + 1;

                    editor.putInt("sendFailures", failures);
                    // The fifth consecutive failure sets the mean to -1, which sendInBackground
                    // treats as collection switched off; only a successful send resets the
                    // counter.
                    if (failures > 4)
                      editor.putInt("sendFreqMeanPSR", -1);

                }
            }
            // apply writes asynchronously, after the deleting drain has already committed.
            editor.apply();
      }

      catch (Exception e)
      {
      }
    }

    /**
     * Compresses the default-charset bytes of the string into an in-memory gzip stream; the output
     * buffer is sized by the character count as a first guess.
     */
    static private byte[] gzipCompress(String uncompressedString) throws IOException{
        int size = uncompressedString.length();
        ByteArrayOutputStream out = new ByteArrayOutputStream(size);
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(uncompressedString.getBytes());
        out.close();
        gzip.close();

        return out.toByteArray();
    }

    /**
     * Device, OS and SDK details, plus hashed identifiers, that go into the JSON report and the
     * internal string dump.
     */
    private Map<String, Object> deviceValues;
    /**
     * Caller-supplied key/value pairs from set_analytics_meta_data_ events, copied into the JSON
     * report as top-level fields.
     */
    private Map<String,String> analyticsMetaData;
    /**
     * Distinct bandwidth values in units of the input divided by 1024, used only for the standard
     * deviation; duplicates are never added.
     */
    private Integer bandwidthSamples[] = null;
    /**
     * Count and sum of the bandwidth samples that passed the cooldown, giving average_bandwidth as
     * sum divided by count with integer division.
     */
    private Integer bandwidthCount= 0;
    private Integer bandwidthSum= 0;
    private Integer maxBandwidth= 0;
    /**
     * -1 means no sample has been seen yet, so the first sample always becomes the minimum.
     */
    private Integer minBandwidth= -1;
    private Integer bitrateCount= 0;
    private Integer bitrateSum= 0;
    /**
     * Last bitrate from new_alt_bitrate in its raw unit; 0 means none yet, so switch counting and
     * bitrate averaging wait for the first value.
     */
    private int currentBitrate= 0;
    /**
     * Samples remaining before the next sample counts toward the bandwidth and bitrate averages.
     */
    private int bandwidthCooldown= 0;
    /**
     * Counted samples remaining before the network type is probed again.
     */
    private int probeCountdown= 0;

    private Boolean sessionRunning = false;
    /**
     * Start of the current timing slice in milliseconds; updateTimers moves it forward to now each
     * time it adds a slice.
     */
    private long sessionStartTime = 0;
    /**
     * Total running time in milliseconds over all run periods, excluding time between pauseSession
     * and the next startSession.
     */
    private long sessionElapsed = 0;
    private Boolean rebuffering = false;
    private long rebufferStartTime = 0;
    /**
     * Total rebuffering time in milliseconds, including the running part of an ongoing rebuffer
     * once updateTimers has run.
     */
    private long rebufferingTime = 0;
    private long prepareAsyncTime = 0;
    private long onPreparedTime = 0;
    private long firstBufferingTime = 0;
    private long firstFrameTime = 0;
    private Integer rebufferingCount = 0;

    /**
     * Parallel arrays describing resolution segments. Widths, heights and begin times grow
     * together, while end times lag one entry behind until pauseSession closes the last segment.
     */
    private Integer resolutionWidths[] = null;
    private Integer resolutionHeights[] = null;
    private long resolutionBeginTimes[] = null;
    private long resolutionEndTimes[] = null;
    /**
     * Largest and smallest width times height seen; -1 marks no resolution yet for the minimum.
     */
    private Integer maxResolutionArea = 0;
    private Integer minResolutionArea = -1;
    private long seekCount= 0;
    private long pauseCount= 0;

    /**
     * Refreshes the duration and rebuffering figures first, so a timing value reflects time up to
     * this call.
     */
    public final Object getValue(String testKey) {
        updateTimers();
        return this.metrics.get(testKey);
    }

    /**
     * Returns the live metrics map itself after refreshing timers, so changes by later events show
     * through the returned reference.
     */
    public final Map<String,Object> getValues() {
        updateTimers();
        return this.metrics;
    }
    /**
     * Stores the screen size with the larger dimension first, making it independent of
     * orientation. A portrait 1080 by 1920 screen gives width 1920 and height 1080.
     */
    private void putScreenSize() {

        try
        {
            final VOSystemInfo sysinfo = VOSystemInfoRetriever.getSystemInfo(context);
            int width = Math.max(sysinfo.screenWidth, sysinfo.screenHeight);
            int height = Math.min(sysinfo.screenWidth, sysinfo.screenHeight);
            deviceValues.put("screen_size", new String(width +""+ height));
        }
        catch (Exception e)
        {
         ;
        }
    }

    /**
     * Begins or resumes timing; a call while already running does nothing. The network type is
     * sampled each time a run begins.
     */
    void startSession()
    {
        synchronized (sessionRunning)
        {
            if (!sessionRunning)
            {
                try
                {
                    putNetworkType();
                    this.sessionStartTime = System.currentTimeMillis();
                    this.sessionRunning = true;
                    // After a pause, opens a new resolution segment that repeats the last width
                    // and height, starting now, so the next pauseSession has a matching begin time
                    // to close.
                    if (!(this.resolutionBeginTimes == null || this.resolutionWidths == null || this.resolutionHeights == null))
                    {
                        add_element("resolution_begin_time", (int) System.currentTimeMillis());
                        add_element("resolution_width",this.resolutionWidths[this.resolutionWidths.length -1]);
                        add_element("resolution_height", this.resolutionHeights[this.resolutionHeights.length -1]);
                    }
                }
                catch (Exception e)
                {
                    if (throwOnError)
                        throw e;
                }
            }
        }
    }

    /**
     * Appends one value to the array named by key by copying it one element longer. The key is
     * compared with == against literals, and the calls in this class pass the same literals, which
     * Java interns, so they match. A null array makes Arrays.copyOf throw, and that value is
     * dropped silently.
     */
    public void add_element(String key, int value){
        if (key == "resolution_width"){
            try{
                this.resolutionWidths = Arrays.copyOf(this.resolutionWidths,this.resolutionWidths.length +1);
                this.resolutionWidths[this.resolutionWidths.length-1] = value;
            }
            catch (Exception e) {
                ;
            }
        }
        else if (key == "resolution_height"){
            try{
                this.resolutionHeights = Arrays.copyOf(this.resolutionHeights,this.resolutionHeights.length +1);
                this.resolutionHeights[this.resolutionHeights.length-1] = value;
            }
            catch (Exception e) {
                ;
            }
        }
        else if (key == "resolution_begin_time") {
            try {
                this.resolutionBeginTimes = Arrays.copyOf(this.resolutionBeginTimes,this.resolutionBeginTimes.length +1);
                this.resolutionBeginTimes[this.resolutionBeginTimes.length-1] = value;
            }
            catch (Exception e) {
                ;
            }
        }
        else if (key == "resolution_end_time") {
            try {
                this.resolutionEndTimes = Arrays.copyOf(this.resolutionEndTimes,this.resolutionEndTimes.length +1);
                this.resolutionEndTimes[this.resolutionEndTimes.length-1] = value;
            }
            catch (Exception e) {
                ;
            }
        }
    }
    void pauseSession()
    {
        long sumWidthXtime = 0;
        long sumHeightXtime = 0;
        int durationTotal = 0;

        synchronized (sessionRunning)
        {
            if (sessionRunning)
            {
                // Adds the time since the last slice start to the total, then publishes duration
                // in whole seconds and rebuffering as a percentage of run time.
                this.sessionElapsed += System.currentTimeMillis() - this.sessionStartTime;
                this.metrics.put(SESSION_DURATION, (int) (this.sessionElapsed / 1000));
                if (this.sessionElapsed > 0){
                    this.metrics.put(RE_BUFFERING_RATIO, (int) (this.rebufferingTime * 100 / this.sessionElapsed));
                }
                this.sessionRunning = false;
            }
        }
        // Closes the current resolution segment at now and, when all four arrays line up,
        // recomputes the time-weighted average resolution.
        if (this.resolutionBeginTimes != null) {
            int nowInMilli = (int) System.currentTimeMillis();

            if (this.resolutionEndTimes != null) {
                add_element("resolution_end_time", nowInMilli);
            } else {
                this.resolutionEndTimes = new long[]{nowInMilli};
            }

            // The averages are only recomputed when every segment has both a begin and an end time
            // and a width and height; otherwise the previous averages stay.
            if ((this.resolutionBeginTimes.length == this.resolutionEndTimes.length)&&(this.resolutionBeginTimes.length== this.resolutionHeights.length)&&(this.resolutionWidths.length== this.resolutionHeights.length)) {
                for (int idx = 0; idx < this.resolutionWidths.length ; idx++) {
                    int duration = (int) this.resolutionEndTimes[idx] - (int) this.resolutionBeginTimes[idx];
                    sumWidthXtime += (long) this.resolutionWidths[idx] * duration;
                    sumHeightXtime += (long) this.resolutionHeights[idx] * duration;
                    durationTotal += duration;
                }

                // Example: 1280x720 for 4000 ms and then 1920x1080 for 6000 ms give a width of
                // (1280*4000 + 1920*6000) / 10000 = 1664 and a height of (720*4000 + 1080*6000) /
                // 10000 = 936.
                int widthAverage = (int) (sumWidthXtime / durationTotal);
                this.metrics.put("resolution_width_average", (int)widthAverage);
                int heightAverage = (int) (sumHeightXtime / durationTotal);
                this.metrics.put("resolution_height_average", (int)heightAverage);
            }
        }

    }

    /**
     * Counts a pause only while the session is running; the counter is never reset, so it
     * accumulates across pause and resume.
     */
    void incrementPauseCount(){
        synchronized (sessionRunning)
        {
            if (sessionRunning){
                this.pauseCount += 1;
                this.metrics.put(NB_PAUSE, (int) this.pauseCount);

            }
        }
    }
    /**
     * Counts a seek only while running, accumulating across the whole report like the pause
     * counter.
     */
    void incrementSeekCount(){
        synchronized (sessionRunning)
        {
            if (sessionRunning){
                this.seekCount += 1;
                this.metrics.put(NB_SEEK, (int) this.seekCount);
            }
        }
    }

    /**
     * Marks the start as successful if this is called while running and less than ten whole
     * seconds after prepareAsync. For example, 9.9 s becomes 9 and clears the failure, while 10.2
     * s becomes 10 and leaves it set. Without a prepareAsync time nothing changes.
     */
    void checkVideoStartFailure()
    {
        synchronized (sessionRunning)
        {
            if (sessionRunning)
            {
                if (this.prepareAsyncTime > 0) {
                    long delta = System.currentTimeMillis() - this.prepareAsyncTime;
                    delta /= 1000;
                    if (delta < 10) {
                        this.metrics.put(VIDEO_START_FAILURE, new Boolean(false));
                    }
                }
            }
        }

    }

    /**
     * Builds, stores and possibly sends the report on a new thread so the caller is not blocked by
     * preferences or network work. Every exception on that thread is swallowed. The metrics are
     * read as they stand, without calling updateTimers.
     */
    void sendInBackground() {
        try
        {
             new Thread(new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // All queue state, the install id and the schedule values live in this
                        // private preferences file.
                        final SharedPreferences prefs = context.getSharedPreferences("VOPlayerPSRPrefs", Context.MODE_PRIVATE);
                        final int sendFreqMeanPSR = prefs.getInt("sendFreqMeanPSR", initialSendFreqMean);

                        // A negative mean interval, set after repeated send failures, switches off
                        // both storing and sending.
                        if (sendFreqMeanPSR < 0) // disabled
                          return;

                        final String iid = getOrCreateInstallId(prefs);
                        final JSONObject jo = new JSONObject();
                        try
                        {
                            jo.put("", iid);
                            jo.put("TIMESTAMP", System.currentTimeMillis() / 1000L);

                            // Copies metrics and deviceValues into upper-case JSON fields. A
                            // JSONException stops the copying, and the fields already put are
                            // still stored and sent.
                            jo.put("NETWORK_TYPE", metrics.get(NETWORK_TYPE));
                            jo.put("AVERAGE_BANDWIDTH", metrics.get(AVERAGE_BANDWIDTH));
                            jo.put("MAX_BANDWIDTH", metrics.get(MAX_BANDWIDTH));
                            jo.put("MIN_BANDWIDTH", metrics.get(MIN_BANDWIDTH));
                            jo.put("STDDEV_BANDWIDTH", metrics.get(STDDEV_BANDWIDTH));
                            jo.put("AVERAGE_BITRATE", metrics.get(AVERAGE_BITRATE));
                            jo.put("SESSION_TYPE", metrics.get(SESSION_TYPE));
                            jo.put("SESSION_DURATION", metrics.get(SESSION_DURATION));
                            jo.put("CONTENT_DURATION", metrics.get(CONTENT_DURATION));
                            jo.put("NB_ALTERNATE_SWITCH_UP", metrics.get(NB_ALTERNATE_SWITCH_UP));
                            jo.put("NB_ALTERNATE_SWITCH_DN", metrics.get(NB_ALTERNATE_SWITCH_DN));
                            jo.put("REBUFFERING_COUNT", metrics.get(REBUFFERING_COUNT));
                            jo.put("AVERAGE_TIME_IN_REBUFFERING", metrics.get(AVERAGE_TIME_IN_REBUFFERING));
                            jo.put("FIRST_BUFFERING_TIME", metrics.get(FIRST_BUFFERING_TIME));
                            jo.put("RE_BUFFERING_RATIO", metrics.get(RE_BUFFERING_RATIO));
                            jo.put("VIDEO_START_FAILURE", metrics.get(VIDEO_START_FAILURE));
                            jo.put("SET_DATA_SOURCE_TIME", metrics.get(SET_DATA_SOURCE_TIME));
                            jo.put("VIDEO_START_TIME", metrics.get(VIDEO_START_TIME));

                            jo.put("ROOTED_DEVICE", metrics.get(ROOTED_DEVICE));

                            jo.put("TERMINATED_CODE", deviceValues.get("terminated_code"));
                            jo.put("DECODER_TYPE", deviceValues.get("decoder_type"));
                            jo.put("OS_VERSION", deviceValues.get("os_version"));
                            jo.put("OS_TYPE", deviceValues.get("os_type"));
                            jo.put("CHIPSET", deviceValues.get("chipset"));
                            jo.put("SCREEN_SIZE", deviceValues.get("screen_size"));
                            jo.put("DEVICE_MODEL", deviceValues.get("device_model"));
                            jo.put("SSID", deviceValues.get("ssid"));
                            jo.put("", deviceValues.get(""));

                            jo.put("VIDEOSHIELD_STATUS", deviceValues.get("videoShield"));
                            jo.put("PLAYER_RESETED_FOR_ZAPPING", deviceValues.get("player_reseted_for_zapping"));
                            jo.put("DEMO_LICENSE_DETECTED", deviceValues.get("demo_license_detected"));
                            jo.put("DEBUG_NATIVE_SDK", deviceValues.get("debug_native_sdk"));
                            jo.put("SDK_CUSTOMER", deviceValues.get("sdk_customer"));
                            jo.put("SDK_VERSION", deviceValues.get("sdk_version"));
                            jo.put("DEVICE_ID", deviceValues.get("device_id"));
                            // The last successful send time in seconds, or the current time in
                            // milliseconds if nothing has been sent yet.
                            jo.put("LAST_PSR_SENT", prefs.getLong("lastSentPSR", System.currentTimeMillis()));
                            jo.put("NB_PAUSE", metrics.get(NB_PAUSE));
                            jo.put("NB_SEEK", metrics.get(NB_SEEK));
                            jo.put("LAST_ALTERNATE_SELECT", metrics.get(LAST_ALTERNATE_SELECT));
                            // Metadata is put after the fixed fields, so a metadata key equal to a
                            // fixed field name replaces that field's value.
                            if(analyticsMetaData != null )
                            {
                                for( String key2 : analyticsMetaData.keySet() ){
                                    jo.put(key2, analyticsMetaData.get(key2));
                                }
                            }
                            //add Resolution info
                            String resMax =""+metrics.get("resolution_width_max")+""+metrics.get("resolution_height_max");
                            jo.put("RESOLUTION_MAX", resMax);
                            String resMin =""+metrics.get("resolution_width_min")+""+metrics.get("resolution_height_min");
                            jo.put("RESOLUTION_MIN", resMin);
                            String resAve =""+metrics.get("resolution_width_average")+""+metrics.get("resolution_height_average");
                            jo.put("RESOLUTION_AVERAGE", resAve);


                        } catch (JSONException e) {
                        }

                        // The JSON text is XOR and Base64 encoded and then queued; storeReport
                        // says whether the queue has hit its limit.
                        String report = jo.toString();
                        final String xor = xorEncodeBase64(report);
                        final boolean storageFull = storeReport(prefs, xor);

                        // check if enough time elapsed since the last PSR sent

                        long lastSentPSR = prefs.getLong("lastSentPSR", -1);
                        // On the first report ever, the clock starts now, so the first send waits
                        // one full randomized interval.
                        if (lastSentPSR == -1)
                        {
                           lastSentPSR = System.currentTimeMillis() / 1000L;
                           SharedPreferences.Editor editor = prefs.edit();
                           editor.putLong("lastSentPSR", lastSentPSR);
                           editor.apply();
                        }
                        final long now = System.currentTimeMillis() / 1000L;

                        final Random rng = new Random();

                        final double gaussian = rng.nextGaussian();
                        // The interval is a Gaussian draw scaled by the square root of the mean
                        // divided by three, using integer division, plus the mean. With a mean of
                        // 15 the scale is sqrt(5), about 2.236. A draw of 1.0 gives 17.236 days,
                        // about 1,489,190 seconds.
                        final double resultDate = gaussian * Math.sqrt(sendFreqMeanPSR/3) + (double) sendFreqMeanPSR;

                        final long nextSend =  (long) (resultDate * 24 * 3600);

                        // Sends the whole queue, without deleting, when the interval has passed or
                        // the queue is full; sendReport deletes it only after a 200 response.
                        if ((now > (lastSentPSR + nextSend)) || storageFull) {
                           sendReport(prefs, drainPendingReports(prefs, false));
                          }
                    }
                    catch (Exception e)
                    {
                    }
                   }
            }).start();
        }
        catch (Exception e) {
            ;
        }
    }

    /**
     * Updates the timers of the values stored inside the PSR object
     */
    void displayCurrentData()
    {
        // Only refreshes the timing figures in metrics; the metadata loop has no effect.
        updateTimers();

        if(this.analyticsMetaData != null ) {
            for ( String key : this.analyticsMetaData.keySet() ) {
            }
         }
    }

    /*
     * Serialize as a CSV value the PSR object. It provides a summary
     * view on the observer.
     */
    protected String toCsvString()
    {
        // Produces a short summary from metrics and deviceValues after refreshing timers.
        updateTimers();
        StringBuffer buff = new StringBuffer("");
        try
        {
            buff.append( "," + metrics.get(NETWORK_TYPE));
            buff.append( "," + metrics.get(SESSION_TYPE));
            buff.append( "" + metrics.get(AVERAGE_BANDWIDTH));
            buff.append( "" + metrics.get(AVERAGE_BITRATE));
            buff.append( "" + metrics.get(SESSION_DURATION));
            buff.append( "" + metrics.get(CONTENT_DURATION));
            buff.append( "" + metrics.get(NB_ALTERNATE_SWITCH_UP));
            buff.append( "" + metrics.get(NB_ALTERNATE_SWITCH_DN));
            buff.append( ",nbRebuf" + metrics.get(REBUFFERING_COUNT));
            buff.append( ",avgBufDur:" + metrics.get(AVERAGE_TIME_IN_REBUFFERING));
            buff.append( "s\nroot:" + metrics.get(ROOTED_DEVICE));
            buff.append( ",api:" + deviceValues.get("os_version"));
            buff.append( "" + deviceValues.get("os_type"));
            buff.append( ",chips:" + deviceValues.get("chipset"));
            buff.append( "" + deviceValues.get("screen_size"));
            buff.append( ",mod:" + deviceValues.get("device_model"));
        }
        catch (Exception e)
        {
            if (throwOnError)
                throw e;
        }
        return buff.toString();
        }

    /*
     * Put the network type values inside the session report
     */
    private void putNetworkType()
    {

        try
        {
            // Samples the current connection once, with Ethernet first, then Wi-Fi, then cellular,
            // each needing to be both available and connected.
            ConnectivityManager conMan = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo wifiInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            final NetworkInfo mobileInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            final NetworkInfo ethernetInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);

            String newNetwork = "";

            if (ethernetInfo != null && ethernetInfo.isAvailable() && ethernetInfo.isConnected())
                newNetwork = NETWORK_TYPE_ETHERNET;
            else if (wifiInfo != null && wifiInfo.isAvailable() && wifiInfo.isConnected())
                newNetwork = NETWORK_TYPE_WIFI;
            else if (mobileInfo != null && mobileInfo.isAvailable() && mobileInfo.isConnected())
                newNetwork = NETWORK_TYPE_CELLULAR;

            // Only a connected network is passed on. With none connected the stored type stays as
            // it was, which is never OFFLINE.
            if (newNetwork != "")
                newValue(NETWORK_TYPE, newNetwork);

        }
        catch (Exception e)
        {
            if (throwOnError)
                throw e;
        }
    }

    /**
     * Refreshes timers and returns the live deviceValues map itself.
     */
    final Map<String, Object> flushAndGetDeviceValues() throws Exception
    {
        updateTimers();
        return deviceValues;
    }

    /**
     * Adds the time since the last checkpoint to the running totals and moves the checkpoint to
     * now, so repeated calls never count the same interval twice.
     */
    private void updateTimers()
    {
        synchronized (sessionRunning)
        {
            if (sessionRunning)
            {
                final long delta = System.currentTimeMillis() - this.sessionStartTime;
                this.sessionStartTime = System.currentTimeMillis();
                this.sessionElapsed += delta;
                metrics.put(SESSION_DURATION, (int) (this.sessionElapsed / 1000));
                //rebufferring ratio
                if (this.sessionElapsed > 0)
                    metrics.put(RE_BUFFERING_RATIO, (int) (this.rebufferingTime * 100 / this.sessionElapsed));
            }
        }
        synchronized (rebuffering)
        {
            if (rebuffering)
            {
                // An ongoing rebuffer is added into the total in slices; end_buffering adds only
                // the remaining part since this checkpoint.
                final long delta = System.currentTimeMillis() - this.rebufferStartTime;
                this.rebufferStartTime = System.currentTimeMillis();
                this.rebufferingTime += delta;

                // The average uses whole seconds divided by the count, so 7500 ms over 2 rebuffers
                // gives 7 / 2 = 3.
                if (this.rebufferingCount > 0)
                    this.metrics.put(AVERAGE_TIME_IN_REBUFFERING, (int) (this.rebufferingTime / 1000) / this.rebufferingCount);

                //rebufferring ratio
                if (this.sessionElapsed > 0){
                    metrics.put(RE_BUFFERING_RATIO, (int) (this.rebufferingTime * 100 / this.sessionElapsed));
                }
            }
        }
    }

    /*
     * newValue
     *
     * Fill the metrics with the value provided. This method providing
     * the specified key is can process and aggregate specific
     * information that is not directly stored as is and need
     * to be aggregated such as bandwidth as an example.
     */
    boolean newValue(String key, Object val)
    {
        // Dispatches an event by key, updating metrics, deviceValues or the timing fields. It
        // returns true when the key is handled and false for an unknown key. It also returns false
        // when any step throws, including a wrong value type for the key; writes made before the
        // throw stay.
        try
        {
            if (key.equals(NETWORK_TYPE))
            {
                String current = (String) metrics.get(NETWORK_TYPE);
                String next = (String) val;

                // OFFLINE is kept once set. Two different known types make the value MIXED, so
                // WIFI followed by CELLULAR gives MIXED. An Unknown on either side is simply
                // replaced by the new value.
                if (current.equalsIgnoreCase(NETWORK_TYPE_OFFLINE))
                    return true;
                else if (!current.equalsIgnoreCase(UNKNOWN_SVALUE) && !next.equalsIgnoreCase(UNKNOWN_SVALUE) && !current.equalsIgnoreCase(next))
                    this.metrics.put(NETWORK_TYPE, NETWORK_TYPE_MIXED);
                else
                    this.metrics.put(NETWORK_TYPE, val);
            }
            else if (key.equals(CONTENT_DURATION))
                this.metrics.put(CONTENT_DURATION, (Integer) val);
            else if (key.equals(ROOTED_DEVICE))
                this.metrics.put(ROOTED_DEVICE, (Integer) val);
            else if (key.equals("bandwidth"))
            {
                // Bandwidth is kept in units of the input divided by 1024, using integer division.
                Integer bandwidthValue = ((Integer) val) / 1024;
                // Only every tenth sample feeds the averages. The counted sample sets the cooldown
                // to 10, and each sample, that one included, lowers it by one. Samples 1, 11, 21
                // and so on are counted.
                if (this.bandwidthCooldown == 0)
                {
                    // Update the average value when we're not on cooldown mode

                    this.bandwidthCount += 1;
                    this.bandwidthSum += bandwidthValue;

                    this.metrics.put(AVERAGE_BANDWIDTH, this.bandwidthSum / this.bandwidthCount);

                    // The bitrate average is sampled on the same counted samples, and only after a
                    // bitrate has been reported.
                    if (this.currentBitrate > 0)
                    {
                        this.bitrateCount += 1;
                        this.bitrateSum += (this.currentBitrate / 1024);
                        this.metrics.put(AVERAGE_BITRATE, this.bitrateSum / this.bitrateCount);
                    }

                    this.bandwidthCooldown = 10;
                    // The network type is re-probed on every twelfth counted sample, the first
                    // included, so with the cooldown that is roughly raw samples 1, 121, 241 and
                    // so on.
                    if (this.probeCountdown == 0)
                    {
                        putNetworkType();
                        this.probeCountdown = 12;
                    }
                    this.probeCountdown -= 1;
                }

                this.bandwidthCooldown -= 1;

                // Max and min track every sample, not just the counted ones.
                if (bandwidthValue > this.maxBandwidth)
                {
                    this.maxBandwidth = bandwidthValue;
                    this.metrics.put(MAX_BANDWIDTH, this.maxBandwidth);
                }
                if ((bandwidthValue < this.minBandwidth) || (this.minBandwidth < 0))
                {
                    this.minBandwidth = bandwidthValue;
                    this.metrics.put(MIN_BANDWIDTH, this.minBandwidth);
                }

                // Determine if unique
                boolean uniqueElement = true;

                // The first sample only seeds the distinct set and returns, so the standard
                // deviation stays 0 until a second distinct value arrives.
                if (this.bandwidthSamples == null)
                {
                    this.bandwidthSamples = new Integer [] { bandwidthValue };
                    return true;
                }
                else
                {
                    for (int i = 0; i < this.bandwidthSamples.length; i++)
                    {
                        if (bandwidthValue.intValue() == this.bandwidthSamples[i].intValue())
                        {
                            uniqueElement = false;
                        }
                    }
                    // A repeated value leaves the deviation unchanged, because the deviation is
                    // computed over distinct values only.
                    if (!uniqueElement)
                        return true;
                }

                this.bandwidthSamples = Arrays.copyOf(this.bandwidthSamples, this.bandwidthSamples.length + 1);
                this.bandwidthSamples[this.bandwidthSamples.length - 1] = bandwidthValue;

                Integer bandwidthTotalSums = 0;
                for (int i = 0; i < this.bandwidthSamples.length; i++)
                    bandwidthTotalSums += this.bandwidthSamples[i];

                // Population deviation over the distinct values with an integer mean. For 100, 200
                // and 300 the mean is 200, the variance is 20000/3, about 6666.7, and the stored
                // deviation is 81.
                Integer bandwidthMean = bandwidthTotalSums / this.bandwidthSamples.length;

                double bandwidthVariance = 0;
                for (int i = 0; i < this.bandwidthSamples.length; i++)
                {
                    bandwidthVariance += Math.pow(this.bandwidthSamples[i] - bandwidthMean, 2);
                }
                bandwidthVariance /= this.bandwidthSamples.length;

                double bandwidthDeviation = Math.sqrt(bandwidthVariance);

                this.metrics.put(STDDEV_BANDWIDTH, (int)bandwidthDeviation);
            }
            else if (key.equals(LAST_ALTERNATE_SELECT))
            {
                // Stored divided by 1000 with integer division, so 2500000 becomes 2500.
                this.metrics.put(LAST_ALTERNATE_SELECT, ((Integer) val) / 1000);
            }
            else if (key.equals(SESSION_TYPE))
            {
                // Once EVENT, the session type is frozen, and later values are accepted but
                // ignored.
                if (this.metrics.get(key).equals(SESSION_TYPE_EVENT))
                    return true; //session type once set to EVENT we will not change again
                this.metrics.put(SESSION_TYPE, (String) val);
            }
            else if (key.equals(NB_ALTERNATE_SWITCH_UP))
            {
               // The switch counters add one per call and ignore the value, so new_alt_bitrate
               // passes null.
               int current = (Integer) this.metrics.get(key);
               this.metrics.put(key, current + 1);
            }
            else if (key.equals(NB_ALTERNATE_SWITCH_DN))
            {
                int current = (Integer) this.metrics.get(key);
                this.metrics.put(key, current + 1);
            }
            else if (key.equals("new_buffering"))
            {
                synchronized (rebuffering)
                {
                    // A new rebuffer is counted only when none is in progress, so repeated start
                    // events before end_buffering count once.
                    if (!rebuffering)
                    {
                        this.rebufferingCount += 1;
                        this.rebuffering = true;
                        this.rebufferStartTime = System.currentTimeMillis();

                        this.metrics.put(REBUFFERING_COUNT, this.rebufferingCount);
                    }
                }

            }
            else if (key.equals("end_buffering_start"))
            {
                //this stores the duration for which video buffered for the 1st time
                if (this.firstBufferingTime != 0) return true;

                this.firstBufferingTime = (int) (System.currentTimeMillis() - this.onPreparedTime);
                this.metrics.put(FIRST_BUFFERING_TIME, (int)(this.firstBufferingTime/1000));
                int delta = (int) (System.currentTimeMillis() - this.prepareAsyncTime);
                delta /= 1000;
                this.metrics.put(SET_DATA_SOURCE_TIME, delta);

            }

            else if (key.equals("end_buffering"))
            {
                synchronized (rebuffering)
                {
                    if (rebuffering)
                    {
                        // Increase the buffering time
                        this.rebuffering = false;
                        // Adds the time since the rebuffer start or since the last updateTimers
                        // checkpoint, then recomputes the average and the ratio from the totals.
                        this.rebufferingTime += (int) (System.currentTimeMillis() - this.rebufferStartTime);
                        this.metrics.put(AVERAGE_TIME_IN_REBUFFERING, (int) (this.rebufferingTime / 1000) / this.rebufferingCount);

                        // Compute the %
                        this.metrics.put(RE_BUFFERING_RATIO, (int) (this.rebufferingTime * 100 / this.sessionElapsed));
                    }
                }
            }
            else if (key.equals("set_data_source"))
            {
                // Keeps only the host part of the data-source URI string in deviceValues.
                deviceValues.put("", Uri.parse((String) val).getHost());
            }
            else if (key.equals("set_prepare_async"))
            {
                // Reference time for the start-failure window, the data-source time and the
                // first-frame time.
                this.prepareAsyncTime = System.currentTimeMillis();
            }
            else if (key.equals("on_prepared"))
            {
                // Reference time for the first-buffering measurement.
                this.onPreparedTime = System.currentTimeMillis();
            }
            else if (key.equals("resolution_width_height"))
            {
                // Expects a two-element width and height array. The max and min are chosen by
                // area, so 1920x1080 (2073600) replaces 1280x720 (921600) as the maximum.
                final int values[] = (int[]) val;
                Integer finalValues[] = new Integer[values.length];
                for (int i = 0; i < values.length; i++)
                    finalValues[i] = Integer.valueOf(values[i]);
                if (finalValues.length == 2)
                {
                    Integer resolutionArea = finalValues[0] * finalValues[1];
                    if (resolutionArea > this.maxResolutionArea)
                    {
                        this.maxResolutionArea = resolutionArea;
                        this.metrics.put("resolution_width_max", finalValues[0]);
                        this.metrics.put("resolution_height_max", finalValues[1]);
                    }
                    if ((resolutionArea < this.minResolutionArea) || (this.minResolutionArea < 0))
                    {
                        this.minResolutionArea = resolutionArea;
                        this.metrics.put("resolution_width_min", finalValues[0]);
                        this.metrics.put("resolution_height_min", finalValues[1]);
                    }
                }

                Integer videoResolutionWidth = finalValues[0];

                // The first resolution creates the arrays with one entry and a begin time but no
                // end time. Each later resolution appends its size and begin time and also records
                // an end time for the previous segment at the same instant. For example, changes
                // at t0 and t1 give begin times [t0, t1] and end times [t1].
                if (this.resolutionWidths != null) {
                    add_element("resolution_width",videoResolutionWidth);
                }
                else {
                    this.resolutionWidths = new Integer[]{videoResolutionWidth};
                }

                Integer videoResolutionHeight = finalValues[1];
                if (this.resolutionHeights != null) {
                    add_element("resolution_height",videoResolutionHeight);
                }
                else {
                    this.resolutionHeights = new Integer[]{videoResolutionHeight};
                }

                int firstResolutionBeginTime = (int) System.currentTimeMillis();
                if (this.resolutionBeginTimes != null) {
                    add_element("resolution_begin_time", firstResolutionBeginTime);
                    if (this.resolutionEndTimes != null) {
                        add_element("resolution_end_time", firstResolutionBeginTime);
                    }
                    else {
                        this.resolutionEndTimes = new long[]{firstResolutionBeginTime};
                    }
                }
                else {
                    this.resolutionBeginTimes = new long[]{firstResolutionBeginTime};
                }

            }
            else if (key.equals("first_frame_displayed"))
            {
                // Only the first frame counts; later first_frame_displayed events are accepted and
                // ignored.
                if (firstFrameTime != 0)
                    return true;
                firstFrameTime = System.currentTimeMillis() - this.prepareAsyncTime;
                // The cast to int happens before the division, so the millisecond difference is
                // truncated to int and then to whole seconds.
                this.metrics.put(VIDEO_START_TIME, (int)firstFrameTime/1000);
            }
            else if (key.equals("new_alt_bitrate"))
            {
                // A rise or fall against the previous bitrate bumps the matching switch counter.
                // The first bitrate only sets the baseline, and an equal bitrate counts as
                // neither.
                final int newBitrate = ((Integer) val);
                if (this.currentBitrate > 0)
                {
                    if (newBitrate > this.currentBitrate)
                        newValue(NB_ALTERNATE_SWITCH_UP, null);
                    else if (newBitrate < this.currentBitrate)
                        newValue(NB_ALTERNATE_SWITCH_DN, null);
                }

                this.currentBitrate = newBitrate;
                newValue(LAST_ALTERNATE_SELECT, this.currentBitrate);
            }
            //deviceValues metrics (key,value) args to be updated here
           else if (key.equals("decoder_type")) {deviceValues.put("decoder_type", (String) val);}
           else if (key.equals("terminated_code")) {deviceValues.put("terminated_code", (String) val);}
           else if (key.equals("videoShield")) {deviceValues.put("videoShield", (String) val);}
           else if (key.equals("player_reseted_for_zapping")) {deviceValues.put("player_reseted_for_zapping", (Boolean) val);}
           else if (key.equals("demo_license_detected")) {deviceValues.put("demo_license_detected", (Boolean) val);}
           else if (key.equals("debug_native_sdk")) {deviceValues.put("debug_native_sdk", (Boolean) val);}
           else if (key.equals("sdk_customer")) {deviceValues.put("sdk_customer", (String) val);}
           else if (key.equals("sdk_version")) {deviceValues.put("sdk_version", (String) val);}
           else if (key.equals("device_id"))
           {
                // The device id is stored only as a hex SHA-256 digest of the value given.
                final String deviceId = VOUtils.bytesToHex(VOUtils.getSHA256Hash((String) val));
                deviceValues.put("device_id", deviceId);
           }
           else if (key.startsWith("set_analytics_meta_data"))
           {
               // The key minus its prefix becomes the metadata name, so
               // set_analytics_meta_data_title stores under title; a repeated key overwrites the
               // earlier value.
               analyticsMetaData.put(key.replace("set_analytics_meta_data_", ""), (String) val);
           }
            else
            {
                // Unknown keys are rejected with false, which lets callers tell them apart from
                // handled events.
                return false;
            }
            return true;
         }
        catch (Exception e) { ; }

        return false;
    }

    /*
     * Returns some string representation of the values contained within
     * the PSR report without the internal values.
     */
    @Override
    public String toString()
    {
        // Reads metrics directly without calling updateTimers, so duration and ratio show the last
        // refreshed values.
        StringBuffer buff = new StringBuffer("");
        buff.append( "NETWORK_TYPE = " + metrics.get(NETWORK_TYPE));
        buff.append( ", AVERAGE_BANDWIDTH = " + metrics.get(AVERAGE_BANDWIDTH));
        buff.append( ", MAX_BANDWIDTH = " + metrics.get(MAX_BANDWIDTH));
        buff.append( ", MIN_BANDWIDTH = " + metrics.get(MIN_BANDWIDTH));
        buff.append( ", STDDEV_BANDWIDTH = " + metrics.get(STDDEV_BANDWIDTH));
        buff.append( ", AVERAGE_BITRATE = " + metrics.get(AVERAGE_BITRATE));
        buff.append( ", SESSION_TYPE = " + metrics.get(SESSION_TYPE));
        buff.append( ", SESSION_DURATION = " + metrics.get(SESSION_DURATION));
        buff.append( ", CONTENT_DURATION = " + metrics.get(CONTENT_DURATION));
        buff.append( ", NB_ALTERNATE_SWITCH_UP = " + metrics.get(NB_ALTERNATE_SWITCH_UP));
        buff.append( ", NB_ALTERNATE_SWITCH_DN = " + metrics.get(NB_ALTERNATE_SWITCH_DN));
        buff.append( ", REBUFFERING_COUNT = " + metrics.get(REBUFFERING_COUNT));
        buff.append( ", AVERAGE_TIME_IN_REBUFFERING = " + metrics.get(AVERAGE_TIME_IN_REBUFFERING));
        buff.append( ", FIRST_BUFFERING_TIME = " + metrics.get(FIRST_BUFFERING_TIME));
        buff.append( ", RE_BUFFERING_RATIO = " + metrics.get(RE_BUFFERING_RATIO));
        buff.append( ", VIDEO_START_FAILURE = " + metrics.get(VIDEO_START_FAILURE));
        buff.append( ", SET_DATA_SOURCE_TIME = " + metrics.get(SET_DATA_SOURCE_TIME));
        buff.append( ", VIDEO_START_TIME = " + metrics.get(VIDEO_START_TIME));
        buff.append( ", ROOTED_DEVICE = " + metrics.get(ROOTED_DEVICE));

        buff.append( ", NB_PAUSE = " + metrics.get(NB_PAUSE));
        buff.append( ", NB_SEEK = " + metrics.get(NB_SEEK));
        buff.append( ", SSID = " + metrics.get("ssid"));
        buff.append( "" + metrics.get(""));
        buff.append( ", LAST_ALTERNATE_SELECT = " + metrics.get(LAST_ALTERNATE_SELECT));

                // Add the resolution data relative to the video

        String resMax =", RESOLUTION_MAX = " + metrics.get("resolution_width_max")+""+metrics.get("resolution_height_max");
        buff.append( resMax);
        String resMin =", RESOLUTION_MIN = " + metrics.get("resolution_width_min")+""+metrics.get("resolution_height_min");
        buff.append( resMin);
        String resAve =", RESOLUTION_AVERAGE = " + metrics.get("resolution_width_average")+""+metrics.get("resolution_height_average");
        buff.append( resAve);

        return buff.toString();
    }


    /*
     *  toStringWithInternalValues
     *
     *  Returns the data inside the PSR strucutre with all the event values
     *  including the internal values.
     */
    protected String toStringWithInternalValues(){
        // Like toString but also includes deviceValues and every analytics metadata pair, each
        // marked with an int prefix.
        StringBuffer buff = new StringBuffer("");
        try
        {
            buff.append( "NETWORK_TYPE = " + metrics.get(NETWORK_TYPE));
            buff.append( ", AVERAGE_BANDWIDTH = " + metrics.get(AVERAGE_BANDWIDTH));
            buff.append( ", MAX_BANDWIDTH = " + metrics.get(MAX_BANDWIDTH));
            buff.append( ", MIN_BANDWIDTH = " + metrics.get(MIN_BANDWIDTH));
            buff.append( ", STDDEV_BANDWIDTH = " + metrics.get(STDDEV_BANDWIDTH));
            buff.append( ", AVERAGE_BITRATE = " + metrics.get(AVERAGE_BITRATE));
            buff.append( ", SESSION_TYPE = " + metrics.get(SESSION_TYPE));
            buff.append( ", SESSION_DURATION = " + metrics.get(SESSION_DURATION));
            buff.append( ", CONTENT_DURATION = " + metrics.get(CONTENT_DURATION));
            buff.append( ", NB_ALTERNATE_SWITCH_UP = " + metrics.get(NB_ALTERNATE_SWITCH_UP));
            buff.append( ", NB_ALTERNATE_SWITCH_DN = " + metrics.get(NB_ALTERNATE_SWITCH_DN));
            buff.append( ", REBUFFERING_COUNT = " + metrics.get(REBUFFERING_COUNT));
            buff.append( ", AVERAGE_TIME_IN_REBUFFERING = " + metrics.get(AVERAGE_TIME_IN_REBUFFERING));
            buff.append( ", FIRST_BUFFERING_TIME = " + metrics.get(FIRST_BUFFERING_TIME));
            buff.append( ", RE_BUFFERING_RATIO = " + metrics.get(RE_BUFFERING_RATIO));
            buff.append( ", VIDEO_START_FAILURE = " + metrics.get(VIDEO_START_FAILURE));
            buff.append( ", SET_DATA_SOURCE_TIME = " + metrics.get(SET_DATA_SOURCE_TIME));
            buff.append( ", VIDEO_START_TIME = " + metrics.get(VIDEO_START_TIME));
            buff.append( ", ROOTED_DEVICE = " + metrics.get(ROOTED_DEVICE));
            buff.append( ", int - TERMINATED_CODE = " + deviceValues.get("terminated_code"));
            buff.append( ", int - DECODER_TYPE = " + deviceValues.get("decoder_type"));
            buff.append( ", int - OS_VERSION = " + deviceValues.get("os_version"));
            buff.append( ", int - OS_TYPE = " + deviceValues.get("os_type"));
            buff.append( ", int - CHIPSET = " + deviceValues.get("chipset"));
            buff.append( ", int - SCREEN_SIZE = " + deviceValues.get("screen_size"));
            buff.append( ", int - DEVICE_MODEL = " + deviceValues.get("device_model"));
            buff.append( ", int - SSID = " + deviceValues.get("ssid"));
            buff.append( "" + deviceValues.get(""));

            buff.append( ", int - VIDEOSHIELD_STATUS = " + deviceValues.get("videoShield"));
            buff.append( ", int - PLAYER_RESETED_FOR_ZAPPING = " + deviceValues.get("player_reseted_for_zapping"));
            buff.append( ", int - DEMO_LICENSE_DETECTED = " + deviceValues.get("demo_license_detected"));
            buff.append( ", int - DEBUG_NATIVE_SDK = " + deviceValues.get("debug_native_sdk"));
            buff.append( ", int - SDK_CUSTOMER = " + deviceValues.get("sdk_customer"));
            buff.append( ", int - SDK_VERSION = " + deviceValues.get("sdk_version"));
            buff.append( ", int - DEVICE_ID = " + deviceValues.get("device_id"));

            buff.append( ", int - NB_PAUSE = " + deviceValues.get(NB_PAUSE));
            buff.append( ", int - NB_SEEK = " + deviceValues.get(NB_SEEK));
            buff.append( ", int - LAST_ALTERNATE_SELECT = " + deviceValues.get(LAST_ALTERNATE_SELECT));
            // Metadata entries are appended in the map's iteration order, which HashMap does not
            // define.
            if(analyticsMetaData != null) {
                for ( String key : analyticsMetaData.keySet() ){
                    buff.append( ", int - " + key + " = "+ (String)analyticsMetaData.get(key));
                }
            }
            // Add the resolution data relative to the video

            String resMax =", RESOLUTION_MAX = " + metrics.get("resolution_width_max")+""+metrics.get("resolution_height_max");
            buff.append( resMax);
            String resMin =", RESOLUTION_MIN = " + metrics.get("resolution_width_min")+""+metrics.get("resolution_height_min");
            buff.append( resMin);
            String resAve =", RESOLUTION_AVERAGE = " + metrics.get("resolution_width_average")+""+metrics.get("resolution_height_average");
            buff.append( resAve);

        }
        catch (Exception e)
        {
            if (throwOnError)
                throw e;
        }

        return buff.toString();
    }
}
