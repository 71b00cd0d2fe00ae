/*
 * Wraps an OkHttp Response with its status code, declared body length and a caller-given position,
 * and reads the body text only on the first readBody call, caching it for later calls.
 */
package app.http;

import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

public class ResponseWrapper {
    public int code;

    public int length;

    public int position;

    public Response response;

    public String body = null;

    public ResponseWrapper(Response httpResponse, int position) {
        this.response = httpResponse;
        this.position = position;

        this.code = httpResponse.code();

        ResponseBody responseBody = httpResponse.body();
        if (responseBody != null) {
            // OkHttp reports -1 when the length is unknown, and the int cast truncates lengths
            // beyond the int range.
            this.length = (int)responseBody.contentLength();
        } else {
            this.length = 0;
        }
    }

    public String readBody() throws IOException {
        if (this.body == null) {
            ResponseBody responseBody = this.response.body();
            if (responseBody != null) {
                this.body = responseBody.string();
            }

            // A missing body is stored as an empty string, so later calls return it without
            // touching the response again.
            if (this.body == null) {
                this.body = "";
            }
        }

        return this.body;
    }
}
