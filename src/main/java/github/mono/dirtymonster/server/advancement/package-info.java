/**
 * Makes fields in this package non-null by default.
 */
@FieldsAreNonnullByDefault
package github.mono.dirtymonster.server.advancement;

import net.minecraft.FieldsAreNonnullByDefault;
