// Stand-in for an unresolved library's value pair (no served jar holds it).
package values;

public final class ValueWrapper {
    public final Object first;
    public final Object second;

    public ValueWrapper(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
