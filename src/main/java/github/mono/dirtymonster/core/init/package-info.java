/**
 * Makes fields in this package non-null by default for nullness-checking tools.
 */
@FieldsAreNonnullByDefault
package github.mono.dirtymonster.core.init;

import net.minecraft.FieldsAreNonnullByDefault;
