/**
 * Makes method return values and fields across this package non-null by default for
 * nullness-checking tools.
 */
@MethodsReturnNonnullByDefault
@FieldsAreNonnullByDefault
package github.mono.dirtymonster.server.particle;

import net.minecraft.FieldsAreNonnullByDefault;
import net.minecraft.MethodsReturnNonnullByDefault;
