package io.telmerix.reactivex.databridge.api;

import io.telmerix.databridge.api.DataSourceAdapterRequest;
import io.telmerix.databridge.api.DataSourceAdapterResponse;
import io.reactivex.Single;
import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;
import io.vertx.lang.reactivex.RxGen;
import io.vertx.reactivex.core.Vertx;

/**
 * The proxy object for Data Source Adapter services.
 * 
 * <p/>
 * NOTE: This class has been automatically generated from the {@link io.telmerix.databridge.api.DataSourceAdapterProxy original} non RX-ified interface using Vert.x codegen.
 */

@RxGen(io.telmerix.databridge.api.DataSourceAdapterProxy.class)
public class DataSourceAdapterProxy {

  /**
   * Lets generic reactive wrappers convert between this class and the plain proxy in both
   * directions: wrap on the way in, unwrap via getDelegate on the way out.
   */
  public static final io.vertx.lang.reactivex.TypeArg<DataSourceAdapterProxy> __TYPE_ARG = new io.vertx.lang.reactivex.TypeArg<>(    obj -> new DataSourceAdapterProxy((io.telmerix.databridge.api.DataSourceAdapterProxy) obj),
    DataSourceAdapterProxy::getDelegate
  );

  private final io.telmerix.databridge.api.DataSourceAdapterProxy delegate;
  
  @Override
  public String toString() {
    return delegate.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing exact classes means a subclass instance never equals this one, even with the same
    // delegate.
    if (o == null || getClass() != o.getClass()) return false;

    DataSourceAdapterProxy that = (DataSourceAdapterProxy) o;

    return delegate.equals(that.delegate);
  }

  @Override
  public int hashCode() {
    return delegate.hashCode();
  }

  /**
   * No null check here; toString, equals and hashCode would throw on a null delegate, so use
   * newInstance when the argument may be null.
   */
  public DataSourceAdapterProxy(io.telmerix.databridge.api.DataSourceAdapterProxy delegate) {
    this.delegate = delegate;
  }

  public io.telmerix.databridge.api.DataSourceAdapterProxy getDelegate() {
    return delegate;
  }

  /**
   * A convenience method for creation of type of proxy.
   * 
   * @param vertx the vert.x instance.
   * @param address the Data Source Adapter address in the Event Bus.
   * @return the proxy instance
   */
  public static DataSourceAdapterProxy createProxy(Vertx vertx, String address) { 
    return DataSourceAdapterProxy.newInstance(io.telmerix.databridge.api.DataSourceAdapterProxy.createProxy(vertx.getDelegate(), address));
  }

  /**
   * A convenience method for creation of type of proxy.
   * 
   * @param vertx the vert.x instance.
   * @param address the Data Source Adapter address in the Event Bus.
   * @param deliveryOptions the Event Bus options.
   * @return the proxy instance
   */
  public static DataSourceAdapterProxy createProxyWithOptions(Vertx vertx, String address, io.vertx.core.eventbus.DeliveryOptions deliveryOptions) { 
    return DataSourceAdapterProxy.newInstance(io.telmerix.databridge.api.DataSourceAdapterProxy.createProxyWithOptions(vertx.getDelegate(), address, deliveryOptions));
  }

  /**
   * Processes the incoming data bridge request.
   * @param dataBridgeRequest the incoming data bridge request.
   * @param resultHandler the async result handler to the data response.
   */
  public void process(DataSourceAdapterRequest dataBridgeRequest, Handler<AsyncResult<DataSourceAdapterResponse>> resultHandler) { 
    // The handler is passed through unchanged, so results and failures arrive exactly as the
    // delegate reports them.
    this.delegate.process(dataBridgeRequest, resultHandler);
  }

  /**
   * Processes the incoming data bridge request.
   * @param dataBridgeRequest the incoming data bridge request.
   * @return a single emitting the data response.
   */
  public Single<DataSourceAdapterResponse> rxProcess(DataSourceAdapterRequest dataBridgeRequest) { 
    // Nothing is sent until the Single is subscribed, and each subscription calls process again,
    // issuing a separate request.
    return new io.vertx.reactivex.core.impl.AsyncResultSingle<DataSourceAdapterResponse>(handler -> {
      process(dataBridgeRequest, handler);
    });
  }


  /**
   * Maps a null delegate to null instead of wrapping it, so callers get null rather than a proxy
   * whose every method would fail.
   */
  public static DataSourceAdapterProxy newInstance(io.telmerix.databridge.api.DataSourceAdapterProxy arg) {
    return arg != null ? new DataSourceAdapterProxy(arg) : null;
  }
}
