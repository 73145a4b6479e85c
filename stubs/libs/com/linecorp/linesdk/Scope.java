/*
 * Stand-in for the LINE SDK (com.linecorp.linesdk; not served by the registries here): a sign-in
 * service is not rebuilt. A permission a LINE login asks for.
 */
package com.linecorp.linesdk;

public enum Scope {
    PROFILE("profile");

    private final String code;

    Scope(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
