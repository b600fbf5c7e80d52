// Working replacement for org.reaper.skulllib's Loop, written from this mod's calls.
package org.reaper.skulllib.server.anim;

/** ONCE ends after its length; CYCLE restarts at tick 0 until stopped. */
public enum Loop { ONCE, CYCLE }
