// Stand-in for Google Play services' client: the signed-in connection that the Games calls take.
package com.google.android.gms.common.api;

public class GoogleApiClient {
}
