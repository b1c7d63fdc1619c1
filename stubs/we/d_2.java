// Stand-in for an obfuscated Firebase library value holder (unresolved; no served jar holds it).
package we;

public class d_2 {
    public final Object a;

    public d_2(Object a) {
        this.a = a;
    }
}
