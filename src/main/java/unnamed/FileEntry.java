/*
 * Wraps a File in a FileBase subtype with no added behaviour.
 */
package unnamed;

import java.io.File;

public final class FileEntry extends FileBase {
    public FileEntry(File file) {
        super(file);
    }
}
