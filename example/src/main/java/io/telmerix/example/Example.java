/*
 * Parses the first argument as JSON, binds echo adapters at "data" and "forms", then sends the
 * request to each: through rxProcess with a blocking wait, and through process with a
 * CompletableFuture. Each reply is printed; any failure prints a message and sets exit status 1.
 */
package io.telmerix.example;

import static io.vertx.core.Future.succeededFuture;

import io.telmerix.databridge.api.DataSourceAdapterRequest;
import io.telmerix.databridge.api.DataSourceAdapterResponse;
import io.telmerix.forms.api.FormsAdapterRequest;
import io.telmerix.forms.api.FormsAdapterResponse;
import io.telmerix.reactivex.databridge.api.DataSourceAdapterProxy;
import io.telmerix.reactivex.forms.api.FormsAdapterProxy;
import io.vertx.core.AsyncResult;
import io.vertx.core.json.JsonObject;
import io.vertx.reactivex.core.Vertx;
import io.vertx.serviceproxy.ServiceBinder;
import java.util.concurrent.CompletableFuture;

/** Sends the JSON request given as argument to both adapters through the RX proxies. */
public class Example {

  public static void main(String[] args) {
    Vertx vertx = Vertx.vertx();
    // Stand-ins for the callers' adapters: each answers with the request it got.
    ServiceBinder binder = new ServiceBinder(vertx.getDelegate());
    binder.setAddress("data").register(io.telmerix.databridge.api.DataSourceAdapterProxy.class,
        (request, handler) -> handler.handle(succeededFuture(new DataSourceAdapterResponse(new JsonObject().put("data", request.toJson())))));
    binder.setAddress("forms").register(io.telmerix.forms.api.FormsAdapterProxy.class,
        (request, handler) -> handler.handle(succeededFuture(new FormsAdapterResponse(new JsonObject().put("form", request.toJson())))));
    int status = 0;
    try {
      // A missing argument or invalid JSON throws here and lands in the catch below.
      JsonObject request = new JsonObject(args[0]);
      // With argument {"a":1} this prints {"data":{"a":1}}; blockingGet waits on the main thread
      // while the adapter answers on Vert.x threads.
      System.out.println(DataSourceAdapterProxy.createProxy(vertx, "data").rxProcess(new DataSourceAdapterRequest(request)).blockingGet().toJson());
      CompletableFuture<AsyncResult<FormsAdapterResponse>> forms = new CompletableFuture<>();
      FormsAdapterProxy.createProxy(vertx, "forms").process(new FormsAdapterRequest(request), forms::complete);
      // A failed result is rethrown as its cause, so it takes the same catch path as other errors.
      if (forms.get().failed()) throw forms.get().cause();
      System.out.println(forms.get().result().toJson());
    } catch (Throwable e) {
      System.out.println("Failed: " + e);
      status = 1;
    }
    // Vert.x is closed and awaited before System.exit ends the process with the chosen status.
    vertx.rxClose().blockingAwait();
    System.exit(status);
  }
}
