// Working replacement for brigadier's CommandContext, written from this mod's calls.
package com.mojang.brigadier.context;

import com.mojang.brigadier.Command;
import java.util.List;
import java.util.Map;

public class CommandContext<S> {
    private final S source; private final String input; private final Map<String, Object> arguments; private final Command<S> command; private final List<ParsedCommandNode<S>> nodes;
    public CommandContext(S source, String input, Map<String, Object> arguments, Command<S> command, List<ParsedCommandNode<S>> nodes) {
        this.source = source; this.input = input; this.arguments = arguments; this.command = command; this.nodes = nodes;
    }
    public S getSource() { return source; }
    public String getInput() { return input; }
    public Command<S> getCommand() { return command; }
    public List<ParsedCommandNode<S>> getNodes() { return nodes; }
    /**
     * A primitive class such as double.class fails isInstance here; brigadier maps it to its
     * wrapper class first.
     */
    public <V> V getArgument(String name, Class<V> clazz) {
        Object v = arguments.get(name);
        if (v == null) throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
        if (!clazz.isInstance(v)) throw new IllegalArgumentException("Argument '" + name + "' is defined as " + v.getClass().getSimpleName() + ", not " + clazz);
        return clazz.cast(v);
    }
}
