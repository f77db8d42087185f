// A stand-in for Google Play services' Api, which no registry here serves: a name for an API that
// a GoogleApiClient is built with.
package com.google.android.gms.common.api;

public class Api {
}
