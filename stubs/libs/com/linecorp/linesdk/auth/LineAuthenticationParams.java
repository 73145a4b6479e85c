/*
 * Stand-in for the LINE SDK (com.linecorp.linesdk; not served by the registries here): a sign-in
 * service is not rebuilt. The scopes a login asks for.
 */
package com.linecorp.linesdk.auth;

import com.linecorp.linesdk.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LineAuthenticationParams {
    private final List<Scope> scopes;

    private LineAuthenticationParams(List<Scope> scopes) {
        this.scopes = scopes;
    }

    public List<Scope> getScopes() {
        return scopes;
    }

    public static final class Builder {
        private List<Scope> scopes = Collections.emptyList();

        public Builder scopes(List<Scope> scopes) {
            this.scopes = Collections.unmodifiableList(new ArrayList<>(scopes));
            return this;
        }

        public LineAuthenticationParams build() {
            return new LineAuthenticationParams(scopes);
        }
    }
}
