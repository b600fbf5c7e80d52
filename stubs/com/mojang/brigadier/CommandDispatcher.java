// Working replacement for brigadier's CommandDispatcher, written from this mod's calls.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.context.ParsedCommandNode;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();
    public RootCommandNode<S> getRoot() { return root; }
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return (LiteralCommandNode<S>) root.getChild(node.getName());
    }
    /** Parses the whole input down the tree (first match wins, with backtracking) and runs the reached node's command. */
    public int execute(String input, S source) throws CommandSyntaxException {
        CommandSyntaxException[] error = new CommandSyntaxException[1];
        CommandContext<S> ctx = parse(root, new StringReader(input), source, new ArrayList<>(), new LinkedHashMap<>(), error);
        if (ctx == null) throw error[0] != null ? error[0] : new CommandSyntaxException("Unknown or incomplete command: " + input);
        return ctx.getCommand().run(ctx);
    }
    /**
     * Children are tried in insertion order, so an earlier argument sibling can win over a literal
     * matching the same word, which brigadier would pick alone.
     */
    private CommandContext<S> parse(CommandNode<S> node, StringReader reader, S source, List<ParsedCommandNode<S>> nodes, Map<String, Object> args, CommandSyntaxException[] error) {
        for (CommandNode<S> child : node.getChildren()) {
            if (!child.canUse(source)) continue;
            StringReader r = new StringReader(reader);
            int start = r.getCursor();
            Object value;
            try {
                value = child.parse(r);
                if (r.canRead() && r.peek() != ' ') throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data at position " + r.getCursor());
            } catch (CommandSyntaxException e) { if (!(child instanceof LiteralCommandNode)) error[0] = e; continue; }
            List<ParsedCommandNode<S>> n = new ArrayList<>(nodes); n.add(new ParsedCommandNode<>(child, start, r.getCursor()));
            Map<String, Object> a = new LinkedHashMap<>(args); if (!(child instanceof LiteralCommandNode)) a.put(child.getName(), value);
            if (!r.canRead()) { if (child.getCommand() != null) return new CommandContext<>(source, reader.getString(), a, child.getCommand(), n); continue; }
            r.skip();
            CommandContext<S> found = parse(child, r, source, n, a, error);
            if (found != null) return found;
        }
        return null;
    }
}
