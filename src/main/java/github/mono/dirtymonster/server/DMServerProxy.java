package github.mono.dirtymonster.server;

import org.jetbrains.annotations.Contract;
import org.reaper.skulllib.IModProxy;

/**
 * Common/server game content initialization.
 * <p>
 * Register everything that doesn't emerge on client only and can be seen as part of the server or game simulation here.
 */
public final class DMServerProxy implements IModProxy {

    /**
     * Empty body. This proxy registers nothing during common init.
     */
    @Override
    @Contract(pure = true)
    public void commonInit() {

    }

    /**
     * Empty body. No client setup happens here.
     */
    @Override
    @Contract(pure = true)
    public void clientInit() {

    }

}
