/*
 * Tests the RX forms proxy against adapters bound with ServiceBinder; serve binds one at an
 * address and returns a proxy built with the given delivery options. The cases cover replies
 * through both process and rxProcess, a failure message, a send timeout, and wrapping and
 * equality.
 */
package io.telmerix.reactivex.forms.api;

import static io.vertx.core.Future.*;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import io.telmerix.forms.api.FormsAdapterRequest;
import io.telmerix.forms.api.FormsAdapterResponse;
import io.vertx.core.AsyncResult;
import io.vertx.core.eventbus.DeliveryOptions;
import io.vertx.core.json.JsonObject;
import io.vertx.reactivex.core.Vertx;
import io.vertx.serviceproxy.ServiceBinder;
import java.util.concurrent.CompletableFuture;
import org.junit.After;
import org.junit.Test;

public class FormsAdapterProxyTest {

  private final Vertx vertx = Vertx.vertx();

  @After
  public void close() {
    vertx.close();
  }

  /**
   * Tests that bind several adapters give each its own address, as failuresArrive does with
   * "failing" and "silent".
   */
  private FormsAdapterProxy serve(String address, io.telmerix.forms.api.FormsAdapterProxy adapter, DeliveryOptions options) {
    new ServiceBinder(vertx.getDelegate()).setAddress(address).register(io.telmerix.forms.api.FormsAdapterProxy.class, adapter);
    return FormsAdapterProxy.createProxyWithOptions(vertx, address, options);
  }

  private static FormsAdapterRequest request(String form) {
    return new FormsAdapterRequest(new JsonObject().put("form", form));
  }

  @Test
  public void processAndRxProcessAnswer() throws Exception {
    // The adapter adds "filled": true to the request JSON it got and returns it, so {"form":"a"}
    // comes back as {"form":"a","filled":true}; the proxy serve returns is ignored here.
    serve("forms", (request, handler) -> handler.handle(succeededFuture(new FormsAdapterResponse(request.toJson().put("filled", true)))), null);
    FormsAdapterProxy proxy = FormsAdapterProxy.createProxy(vertx, "forms");
    CompletableFuture<AsyncResult<FormsAdapterResponse>> result = new CompletableFuture<>();
    proxy.process(request("a"), result::complete);
    // request("a") builds a fresh object, so the expected value shares no state with what was
    // sent.
    assertEquals(request("a").toJson().put("filled", true), result.get(5, SECONDS).result().toJson());
    assertEquals(request("b").toJson().put("filled", true), proxy.rxProcess(request("b")).blockingGet().toJson());
  }

  @Test
  public void failuresArrive() {
    serve("failing", (request, handler) -> handler.handle(failedFuture(request.toJson().getString("form"))), new DeliveryOptions())
        .rxProcess(request("bad form")).test().awaitDone(5, SECONDS).assertErrorMessage("bad form");
    // This adapter never answers, so the 100 ms send timeout produces the error; only its being an
    // Exception is checked.
    serve("silent", (request, handler) -> {}, new DeliveryOptions().setSendTimeout(100))
        .rxProcess(request("a")).test().awaitDone(5, SECONDS).assertError(Exception.class);
  }

  @Test
  public void wrapsUnwrapsAndCompares() {
    assertNull(FormsAdapterProxy.newInstance(null));
    io.telmerix.forms.api.FormsAdapterProxy delegate = (request, handler) -> {};
    FormsAdapterProxy wrapped = FormsAdapterProxy.__TYPE_ARG.wrap(delegate);
    assertSame(delegate, FormsAdapterProxy.__TYPE_ARG.unwrap(wrapped));
    // Equality and hashCode follow the delegate, so two separate wrappers of one delegate match.
    assertEquals(FormsAdapterProxy.newInstance(delegate), wrapped);
    assertEquals(FormsAdapterProxy.newInstance(delegate).hashCode(), wrapped.hashCode());
  }
}
