// Working replacement for org.reaper.skulllib's TaskThreadMode, written from this mod's calls.
package org.reaper.skulllib.core.scheduler;

public enum TaskThreadMode { MAIN_SERVER_THREAD, MAIN_CLIENT_THREAD }
