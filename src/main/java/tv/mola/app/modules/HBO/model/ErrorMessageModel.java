package tv.mola.app.modules.HBO.model;

/**
 * An error handed to JavaScript as JSON: the HTTP or SDK code and its message (also the shape of the
 * HBO service's error body).
 */
public class ErrorMessageModel {

    private int code;
    private String message;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }
}
