/*
 * Defines the event bus service for forms adapters: both factories build the generated event bus
 * proxy for an address, with or without delivery options, and callers then invoke process, whose
 * outcome arrives through the handler.
 */
package io.telmerix.forms.api;

import io.vertx.codegen.annotations.ProxyGen;
import io.vertx.codegen.annotations.VertxGen;
import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;
import io.vertx.core.eventbus.DeliveryOptions;

/**
 * Represents the forms adapter which performs forms actions.
 */
@ProxyGen
@VertxGen
public interface FormsAdapterProxy {

  static FormsAdapterProxy createProxy(Vertx vertx, String address) {
    return new FormsAdapterProxyVertxEBProxy(vertx, address);
  }

  static FormsAdapterProxy createProxyWithOptions(Vertx vertx, String address, DeliveryOptions deliveryOptions) {
    return new FormsAdapterProxyVertxEBProxy(vertx, address, deliveryOptions);
  }

  void process(FormsAdapterRequest request, Handler<AsyncResult<FormsAdapterResponse>> result);
}
