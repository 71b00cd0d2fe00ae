package app.file;

import androidx.annotation.NonNull;

import image.transform.ModelLoader;
import image.transform.Options;

import app.resource.DataFetcher;

import java.io.File;
import java.io.IOException;

public class FileModelLoader implements ModelLoader<File, File> {

    /**
     * Claims every File, whether or not it exists.
     */
    @Override
    public boolean handles(@NonNull File model, @NonNull Options options) throws IOException {
        return true;
    }

    /**
     * Size and options are unused; the file itself becomes the fetched data.
     */
    @Override
    public DataFetcher<File> decode(@NonNull File model, int width, int height, @NonNull Options options) throws IOException {
        return new FileDataFetcher(model);
    }
}
