/*
 * Mutable holder of an int kind and four float values.
 */
package unnamed;

public final class FloatRecord {
    public int kind;
    public float value1;
    public float value2;
    public float value3;
    public float value4;
}
