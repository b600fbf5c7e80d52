/**
 * Makes fields, parameters and method return values in this package non-null by default, so a
 * member that may hold null must be marked as such.
 */
@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
package github.mono.dirtymonster.io.gen.server.levelgen;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.FieldsAreNonnullByDefault;
import net.minecraft.MethodsReturnNonnullByDefault;
