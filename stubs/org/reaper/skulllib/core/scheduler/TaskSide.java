// Working replacement for org.reaper.skulllib's TaskSide, written from this mod's calls.
package org.reaper.skulllib.core.scheduler;

public enum TaskSide { SERVER, CLIENT }
