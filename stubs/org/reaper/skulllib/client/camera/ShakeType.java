// Working replacement for org.reaper.skulllib's ShakeType, written from this mod's calls.
package org.reaper.skulllib.client.camera;

public enum ShakeType { RANDOM }
