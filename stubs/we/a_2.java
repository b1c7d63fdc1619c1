// Stand-in for an obfuscated Firebase library wrapper (unresolved; no served jar holds it).
package we;

public class a_2 {
    public final Object a;

    public a_2(Object a) {
        this.a = a;
    }
}
