// Working replacement for org.reaper.skulllib's Side, written from this mod's calls.
package org.reaper.skulllib.io.network;

public enum Side { CLIENT, SERVER }
