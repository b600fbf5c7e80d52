/**
 * Sets non-null as the default for fields in this package.
 */
@FieldsAreNonnullByDefault
package github.mono.dirtymonster.server;

import net.minecraft.FieldsAreNonnullByDefault;
