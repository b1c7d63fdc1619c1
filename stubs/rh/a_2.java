// Stand-in for an unidentified class of a folded SDK (obfuscated rh.a_2, not served) that
// app.helper.RemoteConfigLoader's provider role creates; no member of it is called.
package rh;

public class a_2 {
}
