// Stands in for Luban's path source (not served), under the name the app's ImageUtil uses: one image to compress.
package a5;

public class e_2 {
    public final String path;

    public e_2(f_2.Builder builder, String path) {
        this.path = path;
    }
}
