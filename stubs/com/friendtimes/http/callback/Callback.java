// Stand-in for the SDK's HTTP client library (com.friendtimes.http): the reply handler. The client
// turns the reply into T with parseNetworkResponse and hands it to onResponse, on okhttp's thread.
package com.friendtimes.http.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    /** Turns a successful (2xx) reply into the value given to onResponse. */
    public abstract T parseNetworkResponse(Response response) throws Exception;

    /** The request failed before any reply arrived (no connection, time-out, cancelled). */
    public abstract void onError(Call call, Exception e);

    /** A reply arrived but was not 2xx, or parseNetworkResponse failed on it. */
    public abstract void onError(Call call, Response response, Exception e);

    public abstract void onResponse(T response);
}
