// Stands in for Luban's path source (not served): one image to compress.
package top.zibin.luban;

public class InputStreamAdapter {
    public final String path;

    public InputStreamAdapter(Luban.Builder builder, String path) {
        this.path = path;
    }
}
