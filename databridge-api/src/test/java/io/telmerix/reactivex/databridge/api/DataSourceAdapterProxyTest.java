/*
 * Tests the RX data source proxy end to end over the event bus. serve binds an adapter at address
 * "data" with ServiceBinder, a proxy created for that address sends to it, and each result is
 * awaited with a bounded wait. JUnit builds a new instance per test, so each test gets its own
 * Vertx, closed afterwards, and a call counter starting at zero.
 */
package io.telmerix.reactivex.databridge.api;

import static io.vertx.core.Future.*;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import io.telmerix.databridge.api.DataSourceAdapterRequest;
import io.telmerix.databridge.api.DataSourceAdapterResponse;
import io.vertx.core.AsyncResult;
import io.vertx.core.eventbus.DeliveryOptions;
import io.vertx.core.eventbus.ReplyException;
import io.vertx.core.json.JsonObject;
import io.vertx.reactivex.core.Vertx;
import io.vertx.serviceproxy.ServiceBinder;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Test;

public class DataSourceAdapterProxyTest {

  private final Vertx vertx = Vertx.vertx();
  /**
   * Counts the requests that reached the doubling adapter, so a test can tell how many times
   * rxProcess actually sent.
   */
  private final AtomicInteger calls = new AtomicInteger();

  @After
  public void close() {
    vertx.close();
  }

  private void serve(io.telmerix.databridge.api.DataSourceAdapterProxy adapter) {
    new ServiceBinder(vertx.getDelegate()).setAddress("data").register(io.telmerix.databridge.api.DataSourceAdapterProxy.class, adapter);
  }

  private void serveDoubling() {
    serve((request, handler) -> {
      calls.incrementAndGet();
      JsonObject json = request.toJson();
      // Example: {"n":5} answers {"twice":10}, and {"fail":"no source"} fails with message "no
      // source"; a request with neither key throws inside the adapter when unboxing the null n.
      handler.handle(json.containsKey("fail") ? failedFuture(json.getString("fail"))
          : succeededFuture(new DataSourceAdapterResponse(new JsonObject().put("twice", json.getInteger("n") * 2))));
    });
  }

  @Test
  public void processAnswersEachRequest() throws Exception {
    serveDoubling();
    DataSourceAdapterProxy proxy = DataSourceAdapterProxy.createProxy(vertx, "data");
    for (int n : new int[] {2, 5}) {
      CompletableFuture<AsyncResult<DataSourceAdapterResponse>> result = new CompletableFuture<>();
      // result::complete captures the AsyncResult; get then waits at most five seconds on the test
      // thread.
      proxy.process(new DataSourceAdapterRequest(new JsonObject().put("n", n)), result::complete);
      assertEquals(2 * n, (int) result.get(5, SECONDS).result().toJson().getInteger("twice"));
    }
  }

  @Test
  public void rxProcessSendsOnEachSubscriptionAndFails() {
    serveDoubling();
    io.reactivex.Single<DataSourceAdapterResponse> single = DataSourceAdapterProxy.createProxy(vertx, "data")
        .rxProcess(new DataSourceAdapterRequest(new JsonObject().put("fail", "no source")));
    for (int i = 1; i <= 2; i++) {
      // test() subscribes anew on each pass, so the request is sent again and calls reads 1, then
      // 2.
      single.test().awaitDone(5, SECONDS).assertErrorMessage("no source");
      assertEquals(i, calls.get());
    }
  }

  @Test
  public void createProxyWithOptionsAppliesTimeout() {
    // This adapter never calls its handler, so only the 100 ms send timeout ends the request, as a
    // ReplyException.
    serve((request, handler) -> {});
    DataSourceAdapterProxy.createProxyWithOptions(vertx, "data", new DeliveryOptions().setSendTimeout(100))
        .rxProcess(new DataSourceAdapterRequest(new JsonObject())).test().awaitDone(5, SECONDS).assertError(ReplyException.class);
  }

  @Test
  public void wrapsAndUnwraps() {
    assertNull(DataSourceAdapterProxy.newInstance(null));
    io.telmerix.databridge.api.DataSourceAdapterProxy delegate = (request, handler) -> {};
    // Wrapping through __TYPE_ARG and unwrapping again must return the very same delegate object.
    assertSame(delegate, DataSourceAdapterProxy.__TYPE_ARG.unwrap(DataSourceAdapterProxy.__TYPE_ARG.wrap(delegate)));
  }
}
