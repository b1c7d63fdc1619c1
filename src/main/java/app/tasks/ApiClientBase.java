/*
 * Empty subclass of ConnectionClient that adds no state or behaviour.
 */
package app.tasks;

import app.api.ConnectionClient;

public class ApiClientBase extends ConnectionClient {
}
