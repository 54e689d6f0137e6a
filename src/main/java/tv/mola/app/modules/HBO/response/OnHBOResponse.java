/*
 * Callback that reports a result as a success string or an error string.
 */
package tv.mola.app.modules.HBO.response;

public interface OnHBOResponse {
    void onSuccessResponse(String response);
    void onErrorResponse(String error);

}
