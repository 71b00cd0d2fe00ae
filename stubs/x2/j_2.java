// Stands in for the QQ open SDK's utilities (not served), under the name the app's QqEnterActivity uses.
package x2;

import android.content.Context;
import android.content.res.Configuration;

import org.json.JSONException;
import org.json.JSONObject;

public final class j_2 {
    private j_2() {
    }

    /** Whether the device is a tablet. */
    public static boolean v(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static JSONObject x(String json) throws JSONException {
        return new JSONObject(json);
    }
}
