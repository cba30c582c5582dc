/*
 * Holds one File, set once at construction, exposed as a public field.
 */
package unnamed;

import java.io.File;

public class FileBase {
    public final File file;

    public FileBase(File file) {
        this.file = file;
    }
}
