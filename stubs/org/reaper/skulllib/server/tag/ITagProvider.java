// Working replacement for org.reaper.skulllib's ITagProvider, written from this mod's calls.
package org.reaper.skulllib.server.tag;

/** An entity that declares its EntityTags (sent in full by EntityTag.sendAll). */
public interface ITagProvider { void addTags(TagBuilder builder); }
