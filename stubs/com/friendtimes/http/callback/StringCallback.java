// Stand-in for the SDK's HTTP client library (com.friendtimes.http): a reply handler that receives
// the reply body as text.
package com.friendtimes.http.callback;

import okhttp3.Response;

public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response) throws Exception {
        return response.body() == null ? "" : response.body().string();
    }
}
