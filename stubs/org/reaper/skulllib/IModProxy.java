// Working replacement for org.reaper.skulllib's IModProxy, written from this mod's calls.
package org.reaper.skulllib;

public interface IModProxy { void commonInit(); void clientInit(); }
