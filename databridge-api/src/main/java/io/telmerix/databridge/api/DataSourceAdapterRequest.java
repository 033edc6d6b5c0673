/*
 * Wraps a JsonObject as a Vert.x data object; toJson hands back that same instance, not a copy.
 */
package io.telmerix.databridge.api;

import io.vertx.codegen.annotations.DataObject;
import io.vertx.core.json.JsonObject;

@DataObject
public class DataSourceAdapterRequest {

  private final JsonObject json;

  public DataSourceAdapterRequest(JsonObject json) {
    this.json = json;
  }

  public JsonObject toJson() {
    return json;
  }
}
