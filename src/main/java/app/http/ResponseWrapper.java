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

    public ResponseWrapper(Response httpResponse, int pos) {
        this.response = httpResponse;
        this.position = pos;

        this.code = httpResponse.code();

        ResponseBody body1 = httpResponse.body();
        if (body1 != null) {
            // The cast truncates lengths above Integer.MAX_VALUE.
            this.length = (int)body1.contentLength();
        } else {
            this.length = 0;
        }
    }

    public String readBody() throws IOException {
        // The body is read once and cached; a missing body is stored as "".
        if (this.body == null) {
            ResponseBody body1 = this.response.body();
            if (body1 != null) {
                this.body = body1.string();
            }

            if (this.body == null) {
                this.body = "";
            }
        }

        return this.body;
    }
}
