/*
 * Pairs two raw ArrayLists in final fields set once by the constructor.
 */
package unnamed;

import java.util.ArrayList;

public final class ListPair {
    public final ArrayList first;
    public final ArrayList second;

    public ListPair(ArrayList first, ArrayList second) {
        this.first = first;
        this.second = second;
    }
}
