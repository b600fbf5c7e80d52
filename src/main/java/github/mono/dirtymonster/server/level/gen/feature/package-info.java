/**
 * Makes method parameters across this package non-null by default for nullness-checking tools.
 */
@ParametersAreNonnullByDefault
package github.mono.dirtymonster.server.level.gen.feature;

import javax.annotation.ParametersAreNonnullByDefault;
