/**
 * Declares the Vert.x codegen module forms-api under group package io.telmerix.
 */
@ModuleGen(groupPackage = "io.telmerix", name = "forms-api")
package io.telmerix.forms.api;

import io.vertx.codegen.annotations.ModuleGen;
