// Stand-in for transport-runtime's SQLiteEventStore (its clock field and its Function interface are
// private/package-private in the served jar): the wall clock and the database function type.
package z5;

public class SQLiteEventStore {
    public final Clock w;

    public SQLiteEventStore(Clock w) {
        this.w = w;
    }

    /** The wall clock; a() is the time in milliseconds. */
    public interface Clock {
        long a();
    }

    /** A function run against the event database. */
    public interface Function {
        Object apply(Object input);
    }
}
