/*
 * Plain JUnit tests that the file loader factory accepts any file and hands it back unchanged,
 * with File as the data class and size 1, and that a fetcher built without a file throws at once.
 */
package app.image.file;

import static org.junit.Assert.*;
import java.io.File;
import org.junit.Test;
import engine.DataFetcher;

public class FileLoaderFactoryTest {
    @Test
    public void everyFileIsLoadedAsItself() {
        File file = new File("/tmp/none.png");
        FileLoaderFactory factory = new FileLoaderFactory();
        assertTrue(factory.handles(file, null));
        DataFetcher<File> fetcher = factory.build(file, 100, 100, null);
        assertSame(file, fetcher.get());
        assertEquals(File.class, fetcher.getDataClass());
        assertEquals(1, fetcher.getSize());
    }

    @Test(expected = NullPointerException.class)
    public void nullFileFails() {
        new FileFetcher(null);
    }
}
