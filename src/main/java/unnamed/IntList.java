/*
 * Holds an int array with public offset and size fields, nothing more.
 */
package unnamed;

public final class IntList {
    public int[] values;
    public int offset;
    public int size;
}
