/*
 * Accepts every File model and builds a FileFetcher around it, ignoring the requested width,
 * height and options.
 */
package app.image.file;

import java.io.File;

import load.ModelLoader;
import load.Options;

import engine.DataFetcher;

public class FileLoaderFactory implements ModelLoader<File, File> {

    @Override
    public DataFetcher<File> build(File model, int width, int height, Options options) {
        return new FileFetcher(model);
    }

    @Override
    public boolean handles(File model, Options options) {
        return true;
    }
}
