// Stand-in for Fast Android Networking's ANError: a failed request; c = the error detail ("connectionError" when no response came).
package com.androidnetworking.error;

public class ANError extends Exception {
    public String c;

    public ANError(Throwable cause) {
        super(cause);
        c = "connectionError";
    }

    public ANError(String message) {
        super(message);
        c = message;
    }
}
