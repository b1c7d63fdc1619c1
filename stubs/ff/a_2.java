// Stand-in for an obfuscated Firebase library value type (unresolved; no served jar holds it).
package ff;

public class a_2 {
}
