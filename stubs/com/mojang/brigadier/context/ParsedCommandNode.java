// Working replacement for brigadier's ParsedCommandNode, written from this mod's calls.
package com.mojang.brigadier.context;

import com.mojang.brigadier.tree.CommandNode;

public class ParsedCommandNode<S> {
    private final CommandNode<S> node; private final int start, end;
    public ParsedCommandNode(CommandNode<S> node, int start, int end) { this.node = node; this.start = start; this.end = end; }
    public CommandNode<S> getNode() { return node; }
    public int getStart() { return start; }
    public int getEnd() { return end; }
}
