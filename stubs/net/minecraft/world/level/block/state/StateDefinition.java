// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.state.StateDefinition (host; states are value objects of owner + property values).
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final O owner;
    public final List<Property<?>> properties;
    private StateDefinition(O owner, List<Property<?>> properties) { this.owner = owner; this.properties = List.copyOf(properties); }
    @SuppressWarnings("unchecked")
    public S m_61090_() {
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> p : properties) values.put(p, p.m_6908_().iterator().next());
        return (S) new BlockState((Block) owner, values);
    }
    public static class Builder<O, S> {
        private final O owner; private final List<Property<?>> properties = new ArrayList<>();
        public Builder(O owner) { this.owner = owner; }
        /**
         * Nothing is checked here, unlike Minecraft's builder, which throws on a duplicate or
         * badly named property.
         */
        public Builder<O, S> m_61104_(Property<?>... ps) { properties.addAll(List.of(ps)); return this; }
        public StateDefinition<O, S> build() { return new StateDefinition<>(owner, properties); }
    }
}
