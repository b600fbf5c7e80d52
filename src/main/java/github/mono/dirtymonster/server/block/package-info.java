/**
 * Fields declared in this package are non-null by default.
 */
@FieldsAreNonnullByDefault
package github.mono.dirtymonster.server.block;

import net.minecraft.FieldsAreNonnullByDefault;
