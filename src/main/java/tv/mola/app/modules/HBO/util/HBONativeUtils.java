/*
 * Builds JSON error strings with code and message fields by serialising ErrorMessageModel with
 * Gson, and checks text for emptiness.
 */
package tv.mola.app.modules.HBO.util;

import android.text.TextUtils;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import tv.mola.app.modules.HBO.model.ErrorMessageModel;

public class HBONativeUtils {

    public static boolean isNullOrEmptyString(String text) {
        if (text == null || TextUtils.isEmpty(text) || text.equals("")) return true;
        return false;
    }

    public static String buildCustomErrorMessage(int code, String message) {
        ErrorMessageModel errorMsg = new ErrorMessageModel();
        errorMsg.setMessage(message);
        errorMsg.setCode(code);
        return new Gson().toJson(errorMsg);
    }


    /**
     * HTTP errors keep their status code and take the message from the error body's JSON; other
     * throwables get code -99 and their own message.
     */
    public static String getError(Throwable error) {

        if (error == null) return "{\"code\":-99,\"message\":\"error null\"}";
        if (error instanceof HttpException) {
            ErrorMessageModel errorMsg = new ErrorMessageModel();
            HttpException httpError = ((HttpException) error);
            ResponseBody errorBody = httpError.response().errorBody();
            if (errorBody != null) {
                try {
                    // The body can be read only once. If reading or parsing throws, including when
                    // an empty body parses to null, the message becomes "ERROR"; with no error
                    // body it stays unset.
                    errorMsg.setMessage(new Gson()
                            .fromJson(errorBody.string(), ErrorMessageModel.class).getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    errorMsg.setMessage("ERROR");
                }
            }
            errorMsg.setCode(httpError.code());

            return new Gson().toJson(errorMsg);

        } else {
            return buildCustomErrorMessage(-99, error.getMessage());

        }
    }

}
