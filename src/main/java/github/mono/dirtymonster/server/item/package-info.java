/**
 * Makes fields in the item package non-null unless marked otherwise.
 */
@FieldsAreNonnullByDefault
package github.mono.dirtymonster.server.item;

import net.minecraft.FieldsAreNonnullByDefault;
