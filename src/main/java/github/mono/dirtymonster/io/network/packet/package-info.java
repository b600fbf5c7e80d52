/**
 * Makes parameters and fields in this package non-null by default.
 */
@ParametersAreNonnullByDefault
@FieldsAreNonnullByDefault
package github.mono.dirtymonster.io.network.packet;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.FieldsAreNonnullByDefault;
