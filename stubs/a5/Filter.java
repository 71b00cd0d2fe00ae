// Stands in for Luban's compress filter (not served): which paths get compressed.
package a5;

public interface Filter {
    boolean apply(String path);
}
