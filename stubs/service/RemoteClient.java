// Stand-in for an unidentified Play services client (obfuscated GmsClient): gives its connected service.
package service;

public interface RemoteClient {
    Object getService();
}
