/**
 * Treats fields in this math package as non-null by default.
 */
@FieldsAreNonnullByDefault
package github.mono.dirtymonster.math;

import net.minecraft.FieldsAreNonnullByDefault;
