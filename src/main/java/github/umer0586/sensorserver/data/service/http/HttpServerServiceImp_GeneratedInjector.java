/*
 * Declares the single method a Dagger component uses to inject an HttpServerServiceImp after it is
 * created.
 */
package github.umer0586.sensorserver.data.service.http;

public interface HttpServerServiceImp_GeneratedInjector {
  void injectHttpServerServiceImp(HttpServerServiceImp httpServerServiceImp);
}
