/*
 * Holds the reference to the mod's "mud" damage type, keyed under the mod's resource namespace.
 */
package github.mono.dirtymonster.core.init;

import github.mono.dirtymonster.DMConstants;

import org.reaper.skulllib.server.damage.DamageTypeRef;

public interface DMDamageTypes {
	DamageTypeRef MUD = new DamageTypeRef(DMConstants.RESOURCE, "mud");
}
