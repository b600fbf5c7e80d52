// Working replacement for org.reaper.skulllib's SyncField, written from this mod's calls.
package org.reaper.skulllib.io.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** A field of an INetworkEntity copied server -> client when it changes (boolean, int, float, double, long, String). */
@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.FIELD)
public @interface SyncField {}
