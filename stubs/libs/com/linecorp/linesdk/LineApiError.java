/*
 * Stand-in for the LINE SDK (com.linecorp.linesdk; not served by the registries here): a sign-in
 * service is not rebuilt. What went wrong with a LINE call.
 */
package com.linecorp.linesdk;

public final class LineApiError {
    private final int httpResponseCode;
    private final String message;

    public LineApiError(int httpResponseCode, String message) {
        this.httpResponseCode = httpResponseCode;
        this.message = message;
    }

    public int getHttpResponseCode() {
        return httpResponseCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LineApiError{httpResponseCode=" + httpResponseCode + ", message='" + message + "'}";
    }
}
