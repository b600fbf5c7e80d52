// Working replacement for org.reaper.skulllib's TaskPriority, written from this mod's calls.
package org.reaper.skulllib.core.scheduler;

/** Among tasks due on the same tick, HIGH runs first. */
public enum TaskPriority { HIGH, NORMAL, LOW }
