// Working replacement for org.reaper.skulllib's OverlayType, written from this mod's calls.
package org.reaper.skulllib.client.gui.overlay;

public enum OverlayType { TEMPORARY }
