package io.telmerix.databridge.api;

import io.vertx.codegen.annotations.ProxyGen;
import io.vertx.codegen.annotations.VertxGen;
import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;
import io.vertx.core.eventbus.DeliveryOptions;

/**
 * The proxy object for Data Source Adapter services.
 */
@ProxyGen
@VertxGen
public interface DataSourceAdapterProxy {

  /**
   * A convenience method for creation of type of proxy.
   * 
   * @param vertx the vert.x instance.
   * @param address the Data Source Adapter address in the Event Bus.
   * @return the proxy instance
   */
  static DataSourceAdapterProxy createProxy(Vertx vertx, String address) {
    return new DataSourceAdapterProxyVertxEBProxy(vertx, address);
  }

  /**
   * A convenience method for creation of type of proxy.
   * 
   * @param vertx the vert.x instance.
   * @param address the Data Source Adapter address in the Event Bus.
   * @param deliveryOptions the Event Bus options.
   * @return the proxy instance
   */
  static DataSourceAdapterProxy createProxyWithOptions(Vertx vertx, String address, DeliveryOptions deliveryOptions) {
    return new DataSourceAdapterProxyVertxEBProxy(vertx, address, deliveryOptions);
  }

  /**
   * Processes the incoming data bridge request.
   * @param dataBridgeRequest the incoming data bridge request.
   * @param resultHandler the async result handler to the data response.
   */
  void process(DataSourceAdapterRequest dataBridgeRequest, Handler<AsyncResult<DataSourceAdapterResponse>> resultHandler);
}
