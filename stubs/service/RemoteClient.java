// Stand-in for an unidentified Play services client (obfuscated GmsClient): an API client that gives its
// connected service.
package service;

import app.api.ApiSpec;

public interface RemoteClient extends ApiSpec.Client {
    Object getService();
}
