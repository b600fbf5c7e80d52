/**
 * Fields and method return values in this package default to non-null.
 */
@FieldsAreNonnullByDefault
@MethodsReturnNonnullByDefault
package github.mono.dirtymonster.io.gen.client;

import net.minecraft.FieldsAreNonnullByDefault;
import net.minecraft.MethodsReturnNonnullByDefault;
