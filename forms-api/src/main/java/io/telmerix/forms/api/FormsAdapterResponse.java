/*
 * Holds a forms reply as a JsonObject; toJson returns the stored instance itself, uncopied.
 */
package io.telmerix.forms.api;

import io.vertx.codegen.annotations.DataObject;
import io.vertx.core.json.JsonObject;

@DataObject
public class FormsAdapterResponse {

  private final JsonObject json;

  public FormsAdapterResponse(JsonObject json) {
    this.json = json;
  }

  public JsonObject toJson() {
    return json;
  }
}
