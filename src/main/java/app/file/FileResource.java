/*
 * Holds a non-null File as a Glide resource.
 */
package app.file;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.util.Objects;

public class FileResource implements Resource<File> {

    public final File file;


    public FileResource(File file) {
        Objects.requireNonNull(file, "Argument must not be null");
        this.file = file;
    }

    @Override
    public Class<File> getResourceClass() {
        return (Class<File>) file.getClass();
    }

    @Override
    public final File get() {
        return file;
    }

    /**
     * Nothing to release, since the wrapper holds only a file reference.
     */
    @Override
    public void recycle() {
        // Do nothing.
    }

    @Override
    public final int getSize() {
        // A fixed size of 1 is reported for cache accounting, whatever the file's length.
        return 1;
    }


}
