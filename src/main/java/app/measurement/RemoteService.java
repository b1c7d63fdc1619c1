/*
 * Declares the calls the client makes on the measurement service. Each may throw RemoteException,
 * which callers such as ServiceConnection2 and UserPropertyListener catch and log. Most calls
 * carry a ServiceRequest naming the calling app.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

/**
 * The measurement service's calls, as the in-app client makes them.
 */
public interface RemoteService {
    void sendDefaultParams(Bundle params, ServiceRequest request) throws RemoteException;

    /** Logs the event for the app and gives the event's parameters as bytes. */
    byte[] toBundle(EventParams event, String appId) throws RemoteException;

    List getConditionalProperties(String origin, String namePrefix, ServiceRequest request) throws RemoteException;

    /**
     * Unlike getConditionalProperties, this names the app by id instead of taking a
     * ServiceRequest.
     */
    List getConditionalPropertiesForApp(String appId, String origin, String namePrefix) throws RemoteException;

    List getUserProperties(String origin, String name, boolean includeInternal, ServiceRequest request) throws RemoteException;

    void setConditionalProperty(ConditionalUserProperty property, ServiceRequest request) throws RemoteException;
}
