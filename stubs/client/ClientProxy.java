// Stand-in for an ads SDK internal (not served): AdScreenHolder only holds it.
package client;

public class ClientProxy {}
