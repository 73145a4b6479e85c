/*
 * Stand-in for the LINE SDK (com.linecorp.linesdk; not served by the registries here): a sign-in
 * service is not rebuilt. How a LINE call ended: SUCCESS and CANCEL come first (callers
 * read the ordinal), then the errors.
 */
package com.linecorp.linesdk;

public enum LineApiResponseCode {
    SUCCESS,
    CANCEL,
    SERVER_ERROR,
    NETWORK_ERROR,
    INTERNAL_ERROR,
    AUTHENTICATION_AGENT_ERROR
}
