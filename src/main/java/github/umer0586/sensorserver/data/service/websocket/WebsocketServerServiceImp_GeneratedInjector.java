/*
 * Declares the single method a Dagger component uses to inject a WebsocketServerServiceImp after
 * it is created.
 */
package github.umer0586.sensorserver.data.service.websocket;

public interface WebsocketServerServiceImp_GeneratedInjector {
  void injectWebsocketServerServiceImp(WebsocketServerServiceImp websocketServerServiceImp);
}
