/*
 * Routes player log events and crash or error details to native code, then posts reports as
 * gzip-compressed, XOR-masked JSON over HTTP. init must succeed first, because it stores the
 * Context that every posting and pending-file method checks. setEnabledReports sets the shared
 * enabledReports level that gates each entry point; the CRASHES and ALL levels also install
 * CrashHandler as the process-wide uncaught exception handler. Live error reports from
 * sendErrorReport and stored crash reports read from crashreport.txt by sendPendingCrashReport
 * both end in postCrashReport, which builds the JSON, signs an Authorization header and sends it
 * on a background thread.
 */
package com.telvanex.voplayer;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.telvanex.common.VOUtils;
import com.telvanex.voplayer.VOPlayer.VOPlayerEnabledReports;
import com.telvanex.voplayer.VOPlayer.VOPlayerSeverity;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.Thread.UncaughtExceptionHandler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

final public class VOCrashReporter {

    /** @hide */
    static Boolean initialized = false;

	/** @hide */
	private static Context context = null;
	
	/** @hide */
	private static final byte[] eventLogKey  = new byte [] {};
	
	/** @hide */
	private static final byte[] reportMask  = new byte [] {};
	
	/** @hide */
	private static CrashHandler crashHandler = new CrashHandler();
	
	/** @hide */
	private static UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	
	/** @hide */
	private static UncaughtExceptionHandler previousHandler = null;

	/** @hide */
	private static VOPlayerEnabledReports enabledReports = VOPlayerEnabledReports.REPORT_NONE;
	
	/** @hide */
	private static ArrayList<String> events= new ArrayList<>();

	/** @hide */
	private static native Object[] NTI3Q0U4RkY5MzEzNDZEMEJBQzVFNDkzRUMyOUYwNzcK(String exception, String str);
	
	/** @hide */
	private static native void NUU0NDU1M0I1RDA0NDlDMTg3RDkxODYzOThFMjA2RUY(String exception, String stack);
	
	/** @hide */
	private static native int QjMzNjNBMTg5QUVDNDg1RjhFQ0UzOTFFNzkzMkE1MTMK(String path);
	
	/** @hide */
	private static native void RDFCMzQ4ODc0ODJFNDFGRkFCNjVDQ0RERTAxRjMxOEM(Boolean enabled);

	/** @hide */
	private static native void MTYyNTUyRDg3REU1NDEyMkFDMzdBNTdBQjJGQURCMTQ(String str);
	
	/** @hide */
	private static native void MTQ4RkM0RDhFQjMxNDQ4MjkzQUZFRDRFRTQyMjhDNzEK(String str);



	/** @hide */
	public static void logEvent(VOPlayerSeverity sev,String technicalTag,String texte)
	{
		String str="";
		// Nothing is formatted or forwarded while reporting is off, because enabledReports starts
		// at REPORT_NONE. Each case builds "tag : text", or just the tag when texte is null or
		// compares == to "". For example, tag "DRM" with text "expired" gives "DRM : expired".
		if (enabledReports == VOPlayerEnabledReports.REPORT_NONE) return;
		switch (sev) {
            case SEVERITY_ERROR:		   
            	if ((texte==null) || (texte==""))
            	    {
            		    str=str+technicalTag;

            	    }
            	else
            	   str=str+technicalTag+" : "+texte;
                   MTYyNTUyRDg3REU1NDEyMkFDMzdBNTdBQjJGQURCMTQ(str);
                  // Only ERROR severity also sends a report. It passes no player, so no session
                  // report is attached, the tag becomes the comment, and iserror is true.
                  sendErrorReport(null,technicalTag,true);
            	 break;
            case SEVERITY_INFO:
            	if ((texte==null) || (texte==""))
            	    {
            		str=str+technicalTag;
            	    }
            	else
            	   str=str+technicalTag+" : "+texte;
                MTYyNTUyRDg3REU1NDEyMkFDMzdBNTdBQjJGQURCMTQ(str);
            	break;
            case SEVERITY_WARNING:
            	if ((texte==null) || (texte==""))
            	    {
            		str=str+technicalTag;
            	    }
            	else
            	   str=str+technicalTag+" : "+texte;
                MTYyNTUyRDg3REU1NDEyMkFDMzdBNTdBQjJGQURCMTQ(str);
            	break;
            default:
            	break;
        }	
	}
	public static void logEvent(String texte) {
		// Uses the same REPORT_NONE gate as the severity overload, so all four logEvent forms are
		// silent until reports are enabled.
		if (enabledReports == VOPlayerEnabledReports.REPORT_NONE) return;
	    MTYyNTUyRDg3REU1NDEyMkFDMzdBNTdBQjJGQURCMTQ(texte);
	}
	public static void logEvent(String sign,String texte) {
		// Example: sign "NET" and texte "timeout" are forwarded as "[NET] timeout".
		logEvent("[" + sign + "] "+texte);
	}

	public static void logEvent(String sign,String texte,Map<String,String> params)
	{
		// params must be non-null. Each entry becomes its own line, so {"bitrate":"800"} appends "
		// * bitrate -> 800\n" below the "[sign] texte" line.
		StringBuilder result = new StringBuilder();
		String value="";
	    for (Map.Entry<String, String> entry : params.entrySet()) {
	        value=" * " + entry.getKey() + " -> " + entry.getValue() + "\n";
	        result.append( value );
	    }
	    logEvent("[" + sign + "] "+texte+"\n"+result.toString());
	}


	/** @hide */
	private static void applyEnabledReports(VOPlayerEnabledReports er) {
	    // null: the crash handler is left as it is
	    Boolean _enabled = null;

		try {
			// Only a move between the {NONE, ERRORS} group and the {CRASHES, ALL} group changes
			// the handler. A move within one group leaves _enabled null, so CrashHandler is never
			// installed twice and previousHandler is never overwritten with CrashHandler itself.
			if ((enabledReports == VOPlayerEnabledReports.REPORT_NONE) || (enabledReports == VOPlayerEnabledReports.REPORT_ERRORS)) {
				if ( ((er == VOPlayerEnabledReports.REPORT_CRASHES) || (er == VOPlayerEnabledReports.REPORT_ALL))) { _enabled = true; }
			}
			if (((enabledReports == VOPlayerEnabledReports.REPORT_CRASHES) || (enabledReports == VOPlayerEnabledReports.REPORT_ALL))) {
				if (((er == VOPlayerEnabledReports.REPORT_ERRORS) || (er == VOPlayerEnabledReports.REPORT_NONE))) { _enabled = false; }
			}

			if (_enabled != null) {
				if (_enabled){
					// Saves the current handler before replacing it, so that disabling can restore
					// it and CrashHandler can chain to it.
					previousHandler = Thread.getDefaultUncaughtExceptionHandler();				
					Thread.setDefaultUncaughtExceptionHandler(crashHandler);
				}
				else {
					// Restores the saved handler, or the one captured when the class was loaded if
					// none was saved.
					Thread.setDefaultUncaughtExceptionHandler((previousHandler != null) ? previousHandler : defaultHandler);
				}
				
				RDFCMzQ4ODc0ODJFNDFGRkFCNjVDQ0RERTAxRjMxOEM(_enabled);
			}
			// The new level is stored even when the handler is unchanged, so the logEvent and
			// sendErrorReport gates follow it at once.
			enabledReports = er;
			switch (er) {
				case REPORT_NONE:
					break;

				case REPORT_ERRORS:
					break;

				case REPORT_ALL:
					break;

				case REPORT_CRASHES:
					break;
			}

		} catch (Exception e) {}
	}
	
	/** @hide */
	private static void postCrashReport(String[] report,boolean encrypt){
		
		if (context == null) return;
		
		try {
			// report slots 0 to 3 hold the date, exception, header and stack. An optional slot 4
			// holds the event log, which is decoded with the date slot.
			if ((report == null) || (report.length < 4)) return;
			
			String pkgname = context.getPackageName();
			
			// The app name is the last package segment; for example, "com.acme.player" gives
			// "player".
			String appname = pkgname.substring(pkgname.lastIndexOf(".") + 1);
			
			String sha = null;

			if (pkgname.length() < 3) { return; }

			Date currentTime = new Date();

			JSONObject json =  new JSONObject();
			
			json.put("USER_CRASH_DATE", report[0]);
			json.put("EXCEPTION",       report[1]);
			json.put("REP_HEADER",      report[2]);
			json.put("STACK_TRACE",     report[3]);
			if (report.length > 4) json.put("EVENTSLOG",        decodeEventLog(report[4],report[0]));

			json.put("REPORT_ID",       UUID.randomUUID());
			json.put("PACKAGE_NAME",    pkgname);
			json.put("APP_VERSION_CODE","" + "1.0");
			json.put("APP_VERSION_NAME",appname);
			json.put("BUILD",           "" + "1.0");
			json.put("PHONE_MODEL",     Build.MODEL);
			json.put("PRODUCT",         Build.BOARD);
			json.put("BRAND",           Build.MANUFACTURER);
			json.put("OS_VERSION",      "and " + Build.VERSION.RELEASE);
			// Putting this key again replaces report[0], so the sent date is the posting time, not
			// the time taken from the report.
			json.put("USER_CRASH_DATE", currentTime.toString());
			json.put("SDK_VERSION",     VOPlayer.getSdkVersion(context));
			json.put("SDK_LICENSE_OPTION", VOPlayer.g(context));

		    // The header value is "Basic " plus Base64 of "package:hex HMAC-SHA256 of the package
		    // name".
		    sha = pkgname + ":" + hmacEncode(pkgname);
		    final String authorization = Base64.encodeToString(sha.getBytes(),  Base64.NO_WRAP);			
			
		    final byte[] rep = compressAndMask(json.toString());			
			
		    final Map headers = new HashMap();
		    headers.put("Content-type", "application/json"); 
		    headers.put("Authorization", "Basic " + authorization); 
		    headers.put("Content-Encoding","gzip");

			// The network call runs on a new thread, so callers, including sendPendingCrashReport,
			// return before the upload finishes.
			new Thread(new Runnable() {
				public void run() {
					final VOUtils.RequestResponse response = VOUtils.sendHTTPRequest("https://reports.example/crashreport/api", "POST",rep, headers, false);
					
					if (response != null ) {					
						// encrypt is true only for reports read from crashreport.txt. The file is
						// deleted only after a non-null response, so a failed upload leaves it to
						// be sent again later.
						if (encrypt)  {
							deletePendingReport(); 
						}
					}
				}
			}).start();
			
		} catch (Exception e) {}	
	}
	
	/** @hide */
	private static byte[] compressAndMask(String str){
		try {
			
			ByteArrayOutputStream obj = new ByteArrayOutputStream(str.length());
			GZIPOutputStream gzip = new GZIPOutputStream(obj);
			byte[] source = str.getBytes();
			gzip.write(source);
			gzip.close();
			
			final byte[] output = obj.toByteArray();
			final byte[] result = new byte[output.length];
			final byte[] key = reportMask;

			// Each gzip output byte is XORed with the key byte at the same position modulo 158;
			// for example, byte 160 uses key[2].
			for (int i = 0, index = 0; i < output.length; i++, index++) {
				
				Arrays.fill(result, index, index + 1, (byte) (output[i] ^ key[index % 158])); 
				 			
			}

		    return result;	
			
		} catch (Exception e) { return "gzip error".getBytes(); }
	}
	
	/** @hide */
	private static String hmacEncode(String msg) throws Exception {
		final String secret = "";
		final String hmacSHA256 = "HmacSHA256";
	    Mac mac = Mac.getInstance(hmacSHA256);
	    SecretKeySpec key = new SecretKeySpec((secret).getBytes(), hmacSHA256);
	    mac.init(key);
	    // Returns the MAC as a hex string through VOUtils.bytesToHex.
	    byte[] bytes = mac.doFinal(msg.getBytes());
	    return VOUtils.bytesToHex(bytes);
	}
	
	/** @hide */
	private static String decodeEventLog(String str,String date){
		String result = "no data";
		
		try {
			
			// The payload is the Base64 text after "Events : \n". Any failure to split, decode or
			// parse leaves the result "no data", which is still returned with the "Events : \n"
			// prefix.
			final byte[] array = Base64.decode(str.split("Events : \n")[1],Base64.NO_WRAP);
			final byte[] output = new byte[array.length];
			// split("") yields single characters, so only the first character after "Crash time :
			// " sets the key offset; for example, "Crash time : 7..." gives offset 7, and byte j
			// uses eventLogKey[(j + 7) % 59].
			String[] digits_initiale = date.split("Crash time : ")[1].split("");
			int index = Integer.parseInt(digits_initiale[0]) % 59;
			for (int j = 0; j < array.length; j++) {				
				Arrays.fill(output, j , j + 1, (byte) (array[j] ^ eventLogKey[((j + index) % 59)]));  				
			}				
			result = new String(output);
		
		} catch (Exception e) {}

		return  "Events : \n" + result;
	}
	
	/** @hide */
	private static boolean hasPendingReport(){
		
		if (context == null) return false;
		
		try {
			return (new File(context.getFilesDir(), "crashreport.txt")).exists(); 
		} catch (Exception e) { return false; }	
	}
	
	/** @hide */
	private static void deletePendingReport(){
		
		if (context == null) return;
		
		try {
			(new File(context.getFilesDir(), "crashreport.txt")).delete(); 
		} catch (Exception e) {}
	}
	
	/** @hide */
	private static ArrayList<String> readPendingReport(){
		
		ArrayList<String> result = new ArrayList<String>();		
		
		if (context == null) return result;
		
		try {
		
			InputStreamReader fis = new InputStreamReader(context.openFileInput("crashreport.txt"));			
			BufferedReader streamReader = new BufferedReader(fis);
		    StringBuilder responseStrBuilder = new StringBuilder();
		
		    String inputStr;
		    while ((inputStr = streamReader.readLine()) != null) {		     
		         // A line of sixteen dashes closes a section. For example, the lines A, dashes, B
		         // give ["A\n", "B\n"].
		         if (inputStr.equalsIgnoreCase("----------------")) { result.add(responseStrBuilder.toString()); responseStrBuilder = new StringBuilder();}
		         else  responseStrBuilder.append(inputStr +"\n");
		    }   
		    // The last section is always added, even if it is empty. If reading fails partway, the
		    // sections collected so far are returned.
		    result.add(responseStrBuilder.toString());
		    streamReader.close();
		    fis.close();
	
		} catch (Exception e) {}

		return result;
		
	}
	
	/** @hide */
	private static final class CrashHandler implements Thread.UncaughtExceptionHandler{
		
		/** {@inheritDoc} */
	    @Override
	    public void uncaughtException(Thread thread,Throwable ex) {		    	
			
			try {
				final StringBuilder sb = new StringBuilder();
				String exept;
				if (ex == null) {
					exept = "unknown";
				}
				else {
					// exception name taken from the cause, else the whole exception text
					try {
						// Uses the cause's text before its first ":". A missing cause or a missing
						// colon throws, which falls back to the whole exception text.
						exept = ex.getCause().toString().substring(0, ex.getCause().toString().indexOf(":"));
					}
					catch (Exception e) {
						try {
							exept = ex.toString();
						}
						catch (Exception e2) {
							exept = "crash report error";
						}
					}
					sb.append(ex.getLocalizedMessage());
					final StackTraceElement[] stack = ex.getStackTrace();
					for (final StackTraceElement element : stack) {
						sb.append(element.getClassName() + "." + element.getMethodName() + "(" + element.getLineNumber() + ")" + "\n");
					}
				}
				 // The stack is recorded only after init has set context. Any failure here is
				 // swallowed, so the handler chaining below still runs.
				 if (context != null) NUU0NDU1M0I1RDA0NDlDMTg3RDkxODYzOThFMjA2RUY(exept, sb.toString());
				}
				catch (Exception e) {}	
			
			// Chains to the handler that was active before installation, or else to the one
			// captured at class load, so normal crash handling still happens after recording.
			if (previousHandler != null) {
				previousHandler.uncaughtException(thread, ex);
			}
			else if (defaultHandler != null) {
				defaultHandler.uncaughtException(thread, ex);
			}				
	    }	
	}

	/** @hide */
	public static Boolean init(Context ctx){
		// Repeated calls return true without re-running the native setup. context is set only when
		// the native call with the crash file path returns 0.
		if (initialized) return true;
		if (ctx == null) return false;
		File filesDir = ctx.getFilesDir();
		if (filesDir == null) return false;
		
		if (QjMzNjNBMTg5QUVDNDg1RjhFQ0UzOTFFNzkzMkE1MTMK(filesDir.getPath() + "/crashreport.txt") != 0) return false;
		
		context = ctx;
		initialized = true;

		return true;
	}

	/** @hide */
	public static void setReportHeader(String repheader){
		
		// A null header is ignored and leaves the native side untouched.
		if (repheader == null) return;
		 MTQ4RkM0RDhFQjMxNDQ4MjkzQUZFRDRFRTQyMjhDNzEK(repheader);
		
	}

	/** @hide */
	 public static void setEnabledReports(VOPlayerEnabledReports er) {

		applyEnabledReports(er);
	}



	/** @hide */
	public static String getEvents() {
		// Joins the events list with a newline after each entry; an empty list gives "".
		StringBuilder builder = new StringBuilder();
		for(String details :events) {
			builder.append(details + "\n");
		}
		return builder.toString();	}

	/** @hide */
	public static void sendErrorReport(VOPlayer player ,String comment,Boolean iserror) {
		// Non-error reports need ERRORS or ALL. Error reports pass under any level except NONE,
		// including CRASHES.
		if (enabledReports == VOPlayerEnabledReports.REPORT_NONE) return;
		if ((iserror == false) && (enabledReports != VOPlayerEnabledReports.REPORT_ERRORS)&&(enabledReports != VOPlayerEnabledReports.REPORT_ALL)) return;
		try{ 
        String stacktrace="";
        VOPlaybackSessionReport s1=null;   
        if (player != null)
           {
        	// Prefers the filtered session report and falls back to the non-filtered one; its text
        	// becomes the stack argument passed to native code.
        	s1=player.getPlaybackSessionReport();
        	if (s1 ==null) s1=player.getNonFilteredPlaybackSessionReport();

        	if (s1 !=null) stacktrace = stacktrace+s1.toString();	
           }	
		final String[] outputParams = (String[]) NTI3Q0U4RkY5MzEzNDZEMEJBQzVFNDkzRUMyOUYwNzcK(comment,stacktrace +" ]\n");

 	    if ((outputParams != null) && (outputParams.length >= 4)) {
			// For error-triggered reports, slot 3 is replaced with a fixed "No stack" line.
			// encrypt is false, so posting never deletes crashreport.txt.
			if (iserror) outputParams[3]="No stack. (logEvent)\n";
			postCrashReport(outputParams,false);
		}
		else if (outputParams != null) {}	
		}
     catch (Exception e) {};
 }	
	
	/** @hide */
	 public static void sendPendingCrashReport() {
		
		// Stored crash reports are sent only under CRASHES or ALL, the same levels that install
		// CrashHandler.
		if ((enabledReports != VOPlayerEnabledReports.REPORT_CRASHES)&&(enabledReports != VOPlayerEnabledReports.REPORT_ALL)) return;
		if (hasPendingReport()){
			try {
			ArrayList<String> str =  readPendingReport();
			// A file with fewer than four sections cannot fill the report slots, so it is deleted
			// without being posted.
			if (str.size() < 4) { deletePendingReport(); return;}
			final String[] reparray = str.toArray(new String[str.size()]); 
			postCrashReport(reparray, true);
			} catch (Exception e) {}
		}
	}
}
