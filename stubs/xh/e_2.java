// Stand-in for an obfuscated provider interface of a Firebase library (unresolved; no served jar holds it).
package xh;

public interface e_2 {
    Object get();
}
