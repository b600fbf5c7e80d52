// Working replacement for brigadier's LiteralCommandNode, written from this mod's calls.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Predicate;

public class LiteralCommandNode<S> extends CommandNode<S> {
    private final String literal;
    public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) { super(command, requirement); this.literal = literal; }
    public String getLiteral() { return literal; }
    @Override public String getName() { return literal; }
    @Override public Object parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        // Matches a whole unquoted word; brigadier matches the literal's characters, then needs a
        // space or end.
        if (reader.readUnquotedString().equals(literal)) return null;
        reader.setCursor(start);
        throw new CommandSyntaxException("Expected literal " + literal);
    }
}
