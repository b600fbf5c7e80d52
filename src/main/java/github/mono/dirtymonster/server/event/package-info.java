/**
 * Makes fields and method returns in this package non-null by default.
 */
@FieldsAreNonnullByDefault
@MethodsReturnNonnullByDefault
package github.mono.dirtymonster.server.event;

import net.minecraft.FieldsAreNonnullByDefault;
import net.minecraft.MethodsReturnNonnullByDefault;
