/*
 * Wraps a core forms adapter proxy so callers on the RxJava side of Vert.x can use it. The two
 * factory methods unwrap the Rx Vertx, build the core proxy for an event-bus address and wrap it
 * through newInstance. The process method forwards a request and a callback straight to the
 * wrapped object, and rxProcess turns that callback into a Single. Equality, hashing and toString
 * all defer to the wrapped instance.
 */
package io.telmerix.reactivex.forms.api;

import io.telmerix.forms.api.FormsAdapterRequest;
import io.telmerix.forms.api.FormsAdapterResponse;
import io.reactivex.Single;
import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;
import io.vertx.core.eventbus.DeliveryOptions;
import io.vertx.lang.reactivex.RxGen;
import io.vertx.lang.reactivex.TypeArg;
import io.vertx.reactivex.core.Vertx;
import io.vertx.reactivex.core.impl.AsyncResultSingle;

/**
 * Represents the forms adapter which performs forms actions.
 *
 * <p/>
 * NOTE: This class has been automatically generated from the {@link io.telmerix.forms.api.FormsAdapterProxy original} non RX-ified interface using Vert.x codegen.
 */

@RxGen(io.telmerix.forms.api.FormsAdapterProxy.class)
public class FormsAdapterProxy {

  @Override
  public String toString() {
    return delegate.toString();
  }

  /**
   * Two wrappers are equal when their wrapped objects are equal. The getClass check makes a
   * subclass instance unequal to this class.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    FormsAdapterProxy that = (FormsAdapterProxy) o;
    return delegate.equals(that.delegate);
  }

  @Override
  public int hashCode() {
    return delegate.hashCode();
  }

  /**
   * Lets the Rx layer convert between core and wrapped forms: it wraps by casting and building a
   * new wrapper, and unwraps through getDelegate.
   */
  public final static TypeArg<FormsAdapterProxy> __TYPE_ARG = new TypeArg<>(
    obj -> new FormsAdapterProxy((io.telmerix.forms.api.FormsAdapterProxy) obj),
    FormsAdapterProxy::getDelegate
  );

  private final io.telmerix.forms.api.FormsAdapterProxy delegate;
  

  public FormsAdapterProxy(io.telmerix.forms.api.FormsAdapterProxy delegate) {
    this.delegate = delegate;
  }

  public io.telmerix.forms.api.FormsAdapterProxy getDelegate() {
    return delegate;
  }

  public static FormsAdapterProxy createProxy(Vertx vertx, String address) { 
    return FormsAdapterProxy.newInstance(io.telmerix.forms.api.FormsAdapterProxy.createProxy(vertx.getDelegate(), address));
  }

  public static FormsAdapterProxy createProxyWithOptions(Vertx vertx, String address, DeliveryOptions deliveryOptions) { 
    return FormsAdapterProxy.newInstance(io.telmerix.forms.api.FormsAdapterProxy.createProxyWithOptions(vertx.getDelegate(), address, deliveryOptions));
  }

  public void process(FormsAdapterRequest request, Handler<AsyncResult<FormsAdapterResponse>> result) { 
    delegate.process(request, result);
  }

  public Single<FormsAdapterResponse> rxProcess(FormsAdapterRequest request) { 
    // The handler is bound to process only when the Single is subscribed, so nothing is sent
    // before then and each subscription calls process again.
    return new AsyncResultSingle<FormsAdapterResponse>(handler -> {
      process(request, handler);
    });
  }


  public static FormsAdapterProxy newInstance(io.telmerix.forms.api.FormsAdapterProxy arg) {
    // A null core proxy yields null rather than a wrapper around null.
    return arg != null ? new FormsAdapterProxy(arg) : null;
  }
}
