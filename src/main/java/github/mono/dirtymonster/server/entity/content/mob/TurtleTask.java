/*
 * Base task type that fixes MobTask's mob to MudTurtle, passing chance and interval straight
 * through.
 */
package github.mono.dirtymonster.server.entity.content.mob;

import org.reaper.skulllib.server.entity.MobTask;

public abstract class TurtleTask extends MobTask<MudTurtle> {
    public TurtleTask(float chance, int interval) {
        super(chance, interval);
    }
}
