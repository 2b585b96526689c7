/*
 * Wraps a single non-null File for a data loader: get hands back that same instance, getSize
 * always reports one, and cleanup has nothing to release.
 */
package app.image.file;

import java.io.File;
import java.util.Objects;

import engine.DataFetcher;

public class FileFetcher implements DataFetcher<File> {

    public final File file;

    public FileFetcher(File file) {
        this.file = Objects.requireNonNull(file, "Argument must not be null");
    }

    @Override
    public void cleanup() {
        // Do nothing.
    }

    @Override
    public Class<File> getDataClass() {
        // The class is taken from the runtime object, so an instance of a File subclass reports
        // that subclass rather than File.class.
        return (Class<File>) file.getClass();
    }

    @Override
    public final File get() {
        return file;
    }

    @Override
    public final int getSize() {
        return 1;
    }
}
