/**
 * Declares the Vert.x codegen module databridge-api under group package io.telmerix.
 */
@ModuleGen(groupPackage = "io.telmerix", name = "databridge-api")
package io.telmerix.databridge.api;

import io.vertx.codegen.annotations.ModuleGen;
