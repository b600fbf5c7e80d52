// Working replacement for org.reaper.skulllib's PacketSide, written from this mod's calls.
package org.reaper.skulllib.io.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The side that handles the packet. */
@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
public @interface PacketSide { Side side(); }
