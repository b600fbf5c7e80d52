// Working replacement for org.reaper.skulllib's IAnimation, written from this mod's calls.
package org.reaper.skulllib.server.anim;

public interface IAnimation { String getName(); boolean isPlaying(); }
