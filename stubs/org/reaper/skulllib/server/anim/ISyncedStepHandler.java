// Working replacement for org.reaper.skulllib's ISyncedStepHandler, written from this mod's calls.
package org.reaper.skulllib.server.anim;

/** Steps found on the client call onClientStep there and onServerStep on the server copy; steps found on the server call onServerStep. */
public interface ISyncedStepHandler { void onServerStep(StepContext ctx); void onClientStep(StepContext ctx); }
