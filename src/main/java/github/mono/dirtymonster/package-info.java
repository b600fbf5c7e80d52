/**
 * Treats fields in this package as non-null by default for null analysis.
 */
@FieldsAreNonnullByDefault
package github.mono.dirtymonster;

import net.minecraft.FieldsAreNonnullByDefault;
