// Stand-in for Google Play services (com.google.android.gms.common.api): an OAuth scope requested at sign-in.
package com.google.android.gms.common.api;

public class Scope {

    public final String scopeUri;

    public Scope(String scopeUri) {
        this.scopeUri = scopeUri;
    }
}
