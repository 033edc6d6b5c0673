/*
 * Holds a forms request as a JsonObject; toJson returns the stored instance itself, uncopied.
 */
package io.telmerix.forms.api;

import io.vertx.codegen.annotations.DataObject;
import io.vertx.core.json.JsonObject;

@DataObject
public class FormsAdapterRequest {

  private final JsonObject json;

  public FormsAdapterRequest(JsonObject json) {
    this.json = json;
  }

  public JsonObject toJson() {
    return json;
  }
}
